// Stand-in for the SDK bootstrap that a registrar's class loading starts; counts its initializations.
package unnamed;

public final class Bootstrap {
    public static int initCount;

    public static synchronized void init() {
        initCount++;
    }
}
