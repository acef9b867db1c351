// Stand-in for the shared-storage config's client flags (obfuscated nr4).
package unnamed;

public final class nr4 {
}
