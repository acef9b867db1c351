// Stand-in for the measurement SDK's central context object (obfuscated zzib role): app context, worker thread, components and flags.
package unnamed;

import android.content.Context;

public class AppContext {
    public final Context context;
    /** The thread measurement work runs on: the one that made this context. */
    public final Thread worker = Thread.currentThread();
    public final MeasurementUtils utils = new MeasurementUtils();
    /** Whether data collection is enabled (null: not decided). */
    public Boolean O;
    /** App instance id the measurement service handed out, null until asked. */
    public String appInstanceId;
    private final MeasurementServiceClient client;

    public AppContext(Context context) {
        this.context = context;
        this.client = new MeasurementServiceClient(this);
        this.client.initialized = true;
    }

    public final MeasurementServiceClient serviceClient() {
        return client;
    }

    public final void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
