// Stand-in for the ads SDK's ad callbacks of a request (type only).
package unnamed;

public class AdCallbacks {
}
