// Stand-in for the ads SDK's mediation native listener type (obfuscated g50).
package unnamed;

public interface g50 {
}
