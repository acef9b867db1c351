// Stand-in for a flow operator's collector (state, downstream collector, action); no upstream here emits into it.
package unnamed;

public final class ForwardingCollector implements Collector {
    public ForwardingCollector(MutableRef state, Collector downstream, EmitAction action) {
    }
}
