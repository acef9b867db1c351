// Stand-in for the ads SDK's listener bound to the background executor (obfuscated; type only in the Dagger graph).
package unnamed;

public interface BackgroundListener {
}
