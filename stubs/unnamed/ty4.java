// Stand-in for the analytics SDK's global holder (obfuscated ty4: g = the instance, r = the analytics facade sr).
package unnamed;

public final class ty4 {
    public static ty4 g;

    public final Object r;

    public ty4(Object analytics) {
        this.r = analytics;
    }
}
