// Stand-in for the ads SDK's mediation config of a request (type only).
package unnamed;

public class MediationConfig {
}
