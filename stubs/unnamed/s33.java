// Stand-in for the native loader's failure runnable (obfuscated s33): marks the loader failed with its reason.
package unnamed;

public final class s33 implements Runnable {
    public final ParamsBuilder a;
    public final int b;
    public boolean ran;

    public s33(ParamsBuilder loader, int reason) {
        this.a = loader;
        this.b = reason;
    }

    @Override
    public void run() {
        ran = true;
    }
}
