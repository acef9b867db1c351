// Stand-in for the ads SDK's loader progress tracker (obfuscated ix4, type only).
package unnamed;

public class ix4 {
}
