// Stand-in for the ads SDK's owner of a streamed ad response: the pipe's handle and the cache config.
package unnamed;

public class ParcelOwner {
    public final Object handle;
    public final Object cacheConfig;

    public ParcelOwner(Object handle, Object cacheConfig) {
        this.handle = handle;
        this.cacheConfig = cacheConfig;
    }
}
