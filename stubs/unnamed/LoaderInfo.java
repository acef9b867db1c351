// Stand-in for the ads SDK's loader info of a request (type only).
package unnamed;

public class LoaderInfo {
}
