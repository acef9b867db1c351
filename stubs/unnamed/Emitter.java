// Stand-in for kotlinx.coroutines' upstream flow that collects into a collector.
package unnamed;

public interface Emitter {
    Object collectInto(Collector collector, ContinuationRef continuation);
}
