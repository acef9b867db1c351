// Stand-in for the ads SDK's adapter configuration (obfuscated st1).
package unnamed;

public class st1 {
}
