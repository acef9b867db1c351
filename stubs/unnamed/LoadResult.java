// Stand-in for the ads SDK's load result handed to a DelegateCallback (no members are called).
package unnamed;

public class LoadResult {
}
