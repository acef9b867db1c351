// Stand-in for the ads SDK binding that wraps a StoreSource.
package unnamed;

public final class StoreAdapter {
    public final StoreSource source;

    public StoreAdapter(StoreSource source) {
        this.source = source;
    }
}
