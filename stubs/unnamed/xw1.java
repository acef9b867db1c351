// Stand-in for the ads SDK's CSI tick event (obfuscated xw1; type only).
package unnamed;

public final class xw1 {
}
