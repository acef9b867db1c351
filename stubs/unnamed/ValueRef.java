// Stand-in for an ads SDK type that ServiceHolder only stores (type only).
package unnamed;

public interface ValueRef {
}
