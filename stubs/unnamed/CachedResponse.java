// Stand-in for the ads SDK's cached ad response: the response (null when none) and its cache key.
package unnamed;

public final class CachedResponse {
    public final Object response;
    public final Object key;

    public CachedResponse(Object response, Object key) {
        this.response = response;
        this.key = key;
    }
}
