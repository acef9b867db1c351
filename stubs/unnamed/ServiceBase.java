// Stand-in for the measurement SDK's component base class (obfuscated zzg role): holds the context, checks the worker thread.
package unnamed;

public abstract class ServiceBase {
    public final AppContext context;

    public ServiceBase(AppContext context) {
        this.context = context;
    }

    public final void checkState() {
        context.checkOnWorkerThread();
    }

    public abstract boolean isMeasurementEnabled();
}
