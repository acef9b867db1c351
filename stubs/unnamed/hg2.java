// Stand-in for the ads SDK's dependency component (obfuscated hg2): a component with its parent component.
package unnamed;

public class hg2 {
    public final hg2 b;

    public hg2(hg2 parent) {
        this.b = parent;
    }
}
