// Stand-in for the ads SDK's adapter source (obfuscated lr2).
package unnamed;

public class lr2 {
}
