// Stand-in for a flow operator's collector (state, downstream collector, action); no upstream here emits into it.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ForwardingCollector implements Collector {
    public ForwardingCollector(Ref.ObjectRef state, Collector downstream, EmitAction action) {
    }
}
