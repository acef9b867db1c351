// Stand-in for the shared-storage config's secret (obfuscated a31).
package unnamed;

public final class a31 {
}
