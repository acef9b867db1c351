// Stand-in for a javax/Dagger Provider as the SDKs use it (get()).
package unnamed;

public interface ObjectSupplier {
    Object get();
}
