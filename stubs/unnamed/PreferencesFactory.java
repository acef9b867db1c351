// Stand-in for the ads SDK's Dagger factory of the pub-id preferences (not rebuilt).
package unnamed;

public final class PreferencesFactory extends ProviderFactory {
    public PreferencesFactory(ValueProvider context, ValueProvider config, ValueProvider paidStorage, int kind) {
        super(context, config, paidStorage, kind);
    }
}
