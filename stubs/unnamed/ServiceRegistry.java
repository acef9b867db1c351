// Stand-in for the ads SDK's client singleton registry (obfuscated fp1): the flag store and exception reporter these files read.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final FlagStore flags = new FlagStore();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
