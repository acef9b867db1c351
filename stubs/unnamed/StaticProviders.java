// Stand-in for the ads SDK's dependency-free Dagger factories (not rebuilt).
package unnamed;

public final class StaticProviders {
    public static final ValueProvider PUBLISHER = new ProviderFactory();
}
