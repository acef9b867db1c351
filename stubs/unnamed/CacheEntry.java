// Stand-in for a native ad's cached view (a web view the ad renders in).
package unnamed;

public interface CacheEntry {
    void destroy();
}
