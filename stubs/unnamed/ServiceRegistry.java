// Stand-in for the ads SDK's client singleton (obfuscated fp1): its flag values.
package unnamed;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final FlagStore flags = new FlagStore();
}
