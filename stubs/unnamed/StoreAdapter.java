// Stand-in for the ads SDK binding over a StoreSource (type only).
package unnamed;

public final class StoreAdapter {

    public StoreAdapter(StoreSource source) {
    }
}
