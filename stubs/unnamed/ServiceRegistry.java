// Stand-in for the ads SDK's client singleton registry (obfuscated fp1): its flag store, device info and error reporter.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final FlagStore flags = new FlagStore();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
