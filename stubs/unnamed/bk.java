// Stand-in for androidx.browser's CustomTabColorSchemeParams.Builder (obfuscated bk; no colours are set here).
package unnamed;

public final class bk {
    public bk(int kind) {
    }
}
