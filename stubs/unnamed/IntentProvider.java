// Stand-in for the ads SDK's provider of an Intent.
package unnamed;

public interface IntentProvider extends ValueProvider {
}
