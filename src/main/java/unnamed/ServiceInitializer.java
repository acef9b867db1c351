/*
 * Runs a one-time setup that stores a callback, a store, a context and two durations read from the
 * shared flag registry. Only the first call to initialize has any effect.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);

    public ExecutorProvider callback;

    public ServiceStore store;

    /**
     * Both durations are -1 until initialize runs.
     */
    public long intervalMs = -1;
    public long timeoutMs = -1;
    public Context context;

    public final void initialize(final ExecutorProvider callback, final ServiceStore store, final Context context) {
        // getAndSet lets exactly one call through, even when threads race; every later call
        // returns and changes nothing.
        if (this.initialized.getAndSet(true)) {
            return;
        }

        this.callback = callback;
        this.store = store;
        this.intervalMs =
                (Long) ServiceRegistry.instance.flags.get(
                        Flags.serviceIntervalMs);
        this.timeoutMs =
                (Long) ServiceRegistry.instance.flags.get(Flags.serviceTimeoutMs);
        this.context = context;
    }
}
