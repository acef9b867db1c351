// Stand-in for the ads SDK's ad-response cache index (kind only: nothing reads it here).
package unnamed;

public final class CacheIndex {
    public final int kind;

    public CacheIndex(int kind) {
        this.kind = kind;
    }
}
