// Stand-in for the ads SDK's mediation adapter type (only its class name is read).
package unnamed;

public interface MediationAdapter {
}
