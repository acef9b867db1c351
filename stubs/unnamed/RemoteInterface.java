// Stand-in for the GMS marker interface of in-process binder stubs (IInterface role marker).
package unnamed;

public interface RemoteInterface {
}
