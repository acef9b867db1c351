/*
 * Runs a prefetch step for deferred config loading, only when settings enable it. With no cached
 * entry, a load task in flight and the registry flag set, it combines the cache's pending future
 * and secondary result and lets a FutureCombiner listener, run on callbackExecutor, handle their
 * joint completion. With a cached entry, it dispatches the primary config entry, or the fallback
 * when the primary is null, on executor. Every other case schedules nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DeferredLoadTask implements Task {

    public final AppCache cache;
    public final AppSettings settings;
    public final Executor executor;
    public final Executor callbackExecutor;

    public DeferredLoadTask(AppCache cache, AppSettings settings,
                            Executor executor,
                            ExecutorProvider callbackExecutor) {
        this.cache = cache;
        this.settings = settings;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
    }

    @Override public void onPrefetch() {
        if (settings.enableDeferredLoading) {

            CacheEntry remoteConfig = cache.getCachedEntry();

            if (remoteConfig == null) {
                ListenableFuture loadTask;
                // Only the read of loadTask happens under the cache monitor; the lock is released
                // before any futures are fetched or a listener is added.
                synchronized (cache) {
                    loadTask = cache.loadTask;
                }

                // With a load in progress, wait for both pending futures instead
                if (loadTask != null
                        && (Boolean) ServiceRegistry.instance.flags.get(Flags.WAIT_FOR_PENDING_LOAD)) {

                    final ListenableFuture remoteConfigFuture = cache.getPendingFuture();
                    final SecondaryResult sr = cache.getSecondaryResult();
                    // If either future is missing, nothing is scheduled, and the direct dispatch
                    // below is skipped too, because remoteConfig is null on this path.
                    if (remoteConfigFuture == null || sr == null) {
                        return;
                    }

                    final ListenableTask lt = new CombinedFuture(ImmutableList.copyOf(
                            new ListenableFuture[] { remoteConfigFuture, sr }), false);
                    TargetNotFoundException tno = new TargetNotFoundException(25, this);

                    lt.addListener(new FutureCombiner(
                            lt, 0, tno), callbackExecutor);

                    return;
                }
            }

            if (remoteConfig != null) {
                ConfigEntry remoteConfigData = cache.getPrimaryEntry();
                ConfigEntry defaultLocalConfig = cache.getFallbackEntry();

                // Prefer the primary entry, otherwise use the fallback
                ConfigEntry configData = remoteConfigData;
                if (configData == null) {
                    configData = defaultLocalConfig;
                }

                // Reached only with a cached entry; when both primary and fallback are null,
                // nothing is dispatched.
                if (configData != null)
                {
                    DispatchRunnable vh = new DispatchRunnable(configData, 5);

                    executor.execute(vh);
                }
            }
        }
    }
}
