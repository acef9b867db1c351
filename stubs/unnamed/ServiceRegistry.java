// Stand-in for the ads SDK's service registry singleton (the members DeviceCompat reads).
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
