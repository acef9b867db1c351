// Stand-in for the ads SDK's native ad load listener (obfuscated q33).
package unnamed;

public interface q33 {
}
