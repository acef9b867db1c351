// Stand-in for the ads SDK's native ad options (obfuscated nj3).
package unnamed;

public interface nj3 {
}
