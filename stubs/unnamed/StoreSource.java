// Stand-in for the ads SDK's store source wrapped by StoreAdapter (obfuscated; type only in the Dagger graph).
package unnamed;

public interface StoreSource {
}
