// Stand-in for the measurement SDK's component listener (obfuscated): kind and owning component.
package unnamed;

public final class Listener {
    public final int type;
    public final MeasurementComponent component;

    public Listener(int type, MeasurementComponent component) {
        this.type = type;
        this.component = component;
    }
}
