// Stand-in for the measurement SDK's engagement timer state (obfuscated): owning component, its task and times.
package unnamed;

public final class Timer {
    public MeasurementComponent component;
    public TimerRunnable task;
    public long startTime;
    public long lastTime;
}
