// Stand-in for kotlinx.coroutines' upstream flow that collects into a collector.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Emitter {
    Object collectInto(Collector collector, Continuation continuation);
}
