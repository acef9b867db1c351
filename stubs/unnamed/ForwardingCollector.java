// Stand-in for a flow operator's collector: hands each value, with the operator's state, to its action.
package unnamed;

public final class ForwardingCollector implements Collector {
    public final MutableRef state;
    public final Collector downstream;
    public final EmitAction action;

    public ForwardingCollector(MutableRef state, Collector downstream, EmitAction action) {
        this.state = state;
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public Object emit(Object value, ContinuationRef continuation) {
        return action.invoke(state, downstream, value, continuation);
    }
}
