// Stand-in for a flow operator's per-value action (state ref, downstream collector, value).
package unnamed;

public interface EmitAction {
}
