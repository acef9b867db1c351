// Stand-in for the ads SDK's loader progress tracker (type only).
package unnamed;

public class LoaderProgressTracker {
}
