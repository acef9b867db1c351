// Stand-in for an ads SDK config object (obfuscated ba3, type only).
package unnamed;

public class ba3 {
}
