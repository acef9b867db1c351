// Stand-in for the ads SDK's CSI tick event (type only).
package unnamed;

public final class CsiTickEvent {
}
