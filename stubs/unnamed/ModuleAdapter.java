// Stand-in for the ads SDK binding that wraps a ModuleSource.
package unnamed;

public final class ModuleAdapter {
    public final ModuleSource source;

    public ModuleAdapter(ModuleSource source) {
        this.source = source;
    }
}
