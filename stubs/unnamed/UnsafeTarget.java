// Stand-in for the object whose field UnsafeUtil swaps (only the type is used).
package unnamed;

public class UnsafeTarget {
}
