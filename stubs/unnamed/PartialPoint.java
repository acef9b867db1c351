// Stand-in for Tink's Ed25519.PartialXYZT: a point (ServiceHolder kind 27) and the factor t.
package unnamed;

public final class PartialPoint {
    public final Object point;
    public final long[] factor;

    public PartialPoint(Object point, long[] factor) {
        this.point = point;
        this.factor = factor;
    }
}
