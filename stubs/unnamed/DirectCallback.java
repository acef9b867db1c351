// Stand-in for the ads SDK's callback bound to the direct executor (obfuscated; type only in the Dagger graph).
package unnamed;

public interface DirectCallback {
}
