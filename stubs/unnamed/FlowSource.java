// Stand-in for kotlinx.coroutines' Flow (collect).
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowSource {
    Object collectFlow(Collector collector, Continuation continuation);
}
