// Stand-in for the ads SDK's ad tag attached to ad views (type only).
package unnamed;

public class AdTag {
}
