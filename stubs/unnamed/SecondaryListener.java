// Stand-in for the ads SDK's second listener kind bound to the background executor (obfuscated; type only in the Dagger graph).
package unnamed;

public interface SecondaryListener {
}
