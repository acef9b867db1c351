// Stand-in for kotlinx.coroutines' Flow (collect).
package unnamed;

public interface FlowSource {
    Object collectFlow(Collector collector, ContinuationRef continuation);
}
