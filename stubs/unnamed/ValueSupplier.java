// Stand-in for the measurement SDK's value supplier interface (Supplier role).
package unnamed;

public interface ValueSupplier {
    Object get();
}
