// Stand-in for the ads SDK's store handed to ServiceInitializer (obfuscated; type only in the Dagger graph).
package unnamed;

public interface ServiceStore {
}
