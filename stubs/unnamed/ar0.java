// Stand-in for the ads SDK's ad loader backend (obfuscated ar0, type only).
package unnamed;

public class ar0 {
}
