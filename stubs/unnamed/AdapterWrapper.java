// Stand-in for the ads SDK's holder of a mediation adapter.
package unnamed;

public class AdapterWrapper {
    public final Object adapter;

    public AdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
