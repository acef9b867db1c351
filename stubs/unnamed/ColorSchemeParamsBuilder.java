// Stand-in for androidx.browser's CustomTabColorSchemeParams.Builder (no colours are set here).
package unnamed;

public final class ColorSchemeParamsBuilder {
    public ColorSchemeParamsBuilder(int kind) {
    }
}
