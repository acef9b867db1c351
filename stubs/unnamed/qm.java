// Stand-in for an R8-merged ads SDK callback built with a role code (obfuscated qm; role 7 = the native load callback).
package unnamed;

public class qm {

    public qm(ParamsBuilder loader, o33 listener, nc3 timer, RequestTracker tracker, NativeLoaderComponent component, int role, boolean unused) {
    }
}
