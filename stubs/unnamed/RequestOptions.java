// Stand-in for the ads SDK's ad request options of a loader (type only).
package unnamed;

public class RequestOptions {
}
