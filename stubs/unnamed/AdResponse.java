// Stand-in for the ads SDK's loaded ad response (no members are called).
package unnamed;

public class AdResponse {
}
