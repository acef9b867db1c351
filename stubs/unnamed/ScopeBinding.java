// Stand-in for the measurement JS engine's scope-binding callback.
package unnamed;

public interface ScopeBinding {
    ContextHolder applyFilter(ScriptNode filter);
}
