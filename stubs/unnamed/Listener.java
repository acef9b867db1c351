// Stand-in for the measurement SDK's component listener (obfuscated): kind and owning component.
package unnamed;

public final class Listener {
    public final MeasurementComponent component;

    public Listener(int type, MeasurementComponent component) {
        this.component = component;
    }
}
