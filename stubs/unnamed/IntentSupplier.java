// Stand-in for the ads SDK's Dagger factory interface; a factory is itself a provider.
package unnamed;

public interface IntentSupplier extends ValueProvider {
}
