// Stand-in for the ads SDK's native custom template ad (obfuscated pw).
package unnamed;

public class pw {
}
