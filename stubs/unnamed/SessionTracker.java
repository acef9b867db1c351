// Stand-in for the measurement SDK's session tracker (obfuscated): the component whose sessions it tracks.
package unnamed;

public final class SessionTracker {
    public final MeasurementComponent component;

    public SessionTracker(MeasurementComponent component) {
        this.component = component;
    }
}
