// Stand-in for the native loader's failure runnable (obfuscated s33): the loader and its failure reason; running it reports nothing here.
package unnamed;

public final class s33 implements Runnable {
    public final ParamsBuilder loader;
    public final int reason;

    public s33(ParamsBuilder loader, int reason) {
        this.loader = loader;
        this.reason = reason;
    }

    @Override
    public void run() {
    }
}
