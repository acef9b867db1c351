// Stand-in for a native ad's rendering view that takes the prefetch step.
package unnamed;

public interface ConfigEntry extends CacheEntry, Task {
}
