// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder: a value and the next holder of the list.
package unnamed;

public final class ValueNode {
    public Object value;
    public Object next;

    public ValueNode(int kind, boolean unused) {
    }
}
