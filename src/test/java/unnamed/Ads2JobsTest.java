/*
 * Plain JUnit tests, without Robolectric, for parts driven by codes, flags and futures.
 * ConsentErrorTask maps a numeric code to a FormError, and TokenCallbackAdapter filters
 * installation tokens before reporting them. ServiceInitializer keeps its first configuration,
 * SwitchProvider builds a different binding for each index, and DeferredLoadTask picks a cached
 * view to prefetch, if a flag says so only after pending loads settle. Flags are written into the
 * shared ServiceRegistry map and are not restored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.AbstractFuture;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Ads2JobsTest {
    @Test
    public void consentErrorTaskPostsTheFormErrorOfItsCode() {
        List<FormError> got = new ArrayList<>();
        // Each run posts one FormError, so got.get(i) is the error for code i; codes 1 and 3 share
        // error code 3 but carry different messages.
        for (int code = 0; code < 4; code++) {
            new ConsentErrorTask(got::add, code).run();
        }
        assertEquals(1, got.get(0).errorCode);
        assertEquals("No consentInformation.", got.get(0).message);
        assertEquals(3, got.get(1).errorCode);
        assertEquals("No valid response received yet.", got.get(1).message);
        assertEquals("Privacy options form is not required.", got.get(2).message);
        assertEquals("Privacy options form is being loading. Please try again later.", got.get(3).message);
        assertEquals(3, got.get(3).errorCode);
    }

    /**
     * Results and failures go into one list in arrival order, so the test can check both that
     * nothing more was reported and what came second.
     */
    static class Results implements ResultListener {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onFailure(Exception exception) {
            got.add(exception);
        }

        @Override
        public void onResult(TokenResult result) {
            got.add(result);
        }
    }

    @Test
    public void tokenListenerPassesOnAFreshRegisteredTokenAndErrors() {
        Results results = new Results();
        TokenCallbackAdapter adapter = new TokenCallbackAdapter(new TokenFilter(), results);
        long now = System.currentTimeMillis() / 1000;
        // Status 4 with a token issued now and 7200 seconds to live is accepted: onToken returns
        // true and reports the token, lifetime and issue time unchanged.
        assertTrue(adapter.onToken(new InstallationEntry("f1", 4, "tok", "r", 7200, now, null)));
        TokenResult result = (TokenResult) results.got.get(0);
        assertEquals("tok", result.token);
        assertEquals(7200, result.expiresInSecs);
        assertEquals(now, result.issuedAtSecs);
        // not registered yet, or about to expire: keep waiting
        assertFalse(adapter.onToken(new InstallationEntry("f1", 3, "tok", "r", 7200, now, null)));
        // Issued 5000 seconds ago with a 7200-second lifetime leaves 2200 seconds, which the
        // filter treats as too close to expiry, so nothing is reported and false is returned.
        assertFalse(adapter.onToken(new InstallationEntry("f1", 4, "tok", "r", 7200, now - 5000, null)));
        assertEquals(1, results.got.size());
        Exception error = new IllegalStateException("x");
        // onError returns true and hands the same exception object to the listener.
        assertTrue(adapter.onError(error));
        assertSame(error, results.got.get(1));
    }

    @Test
    public void serviceInitializerKeepsTheFirstCallAndReadsItsFlags() {
        ServiceRegistry.instance.flags.put(Flags.serviceIntervalMs, 1234L);
        ServiceRegistry.instance.flags.put(Flags.serviceTimeoutMs, 99L);
        ServiceInitializer init = new ServiceInitializer();
        ServiceStore store = new ServiceStore() { };
        init.initialize(ExecutorProviders.direct, store, null);
        // The second call is ignored: callback and store keep the first call's values, and the two
        // timings come from the flags written above.
        init.initialize(ExecutorProviders.background, new ServiceStore() { }, null);
        assertSame(ExecutorProviders.direct, init.callback);
        assertSame(store, init.store);
        assertEquals(1234L, init.intervalMs);
        assertEquals(99L, init.timeoutMs);
    }

    @Test
    public void switchProviderBuildsTheBindingOfItsIndex() throws Exception {
        SignalSource source = new SignalSource() { };
        // Index 0 yields a set holding a binding of the source to the background executor; index 6
        // binds its listener to the direct executor instead.
        Set set = (Set) new SwitchProvider(() -> source, 0).get();
        ExecutorBinding inSet = (ExecutorBinding) set.iterator().next();
        assertSame(source, inSet.listener);
        assertSame(ExecutorProviders.background, inSet.executor);
        DirectListener direct = new DirectListener() { };
        ExecutorBinding binding = (ExecutorBinding) new SwitchProvider(() -> direct, 6).get();
        assertSame(direct, binding.listener);
        assertSame(ExecutorProviders.direct, binding.executor);
        // Index 11 tags the supplied value with 6, index 14 builds a scheduler whose threads come
        // from the supplied factory, as the thread name shows, and index 19 wraps a module source
        // in a ModuleAdapter.
        TaggedValue tagged = (TaggedValue) new SwitchProvider(() -> "id", 11).get();
        assertEquals(6, tagged.tag);
        assertEquals("id", tagged.value);
        ScheduledExecutorService scheduler = (ScheduledExecutorService) new SwitchProvider(
                () -> (java.util.concurrent.ThreadFactory) r -> new Thread(r, "ads-sched"), 14).get();
        assertEquals("ads-sched", scheduler.schedule(() -> Thread.currentThread().getName(), 1,
                TimeUnit.MILLISECONDS).get());
        // Shut down so the scheduler's thread does not outlive the test.
        scheduler.shutdown();
        ModuleSource module = new ModuleSource() { };
        assertSame(module, ((ModuleAdapter) new SwitchProvider(() -> module, 19).get()).source);
    }

    static class View implements ConfigEntry {
        int prefetches;

        @Override
        public void onPrefetch() {
            prefetches++;
        }

        @Override
        public void destroy() {
        }
    }

    /**
     * Exposes AbstractFuture's protected set through done, so the test decides when the secondary
     * task completes.
     */
    static class Pending extends AbstractFuture implements SecondaryResult {
        void done(Object v) {
            set(v);
        }
    }

    @Test
    public void prefetchDispatchesTheCachedViewPrimaryFirst() {
        AppCache cache = new AppCache();
        List<Runnable> ran = new ArrayList<>();
        // Records each task and runs it at once, so ran shows whether anything was dispatched.
        Executor executor = r -> { ran.add(r); r.run(); };
        View primary = new View();
        View fallback = new View();
        cache.auxiliaryView = primary;
        cache.secondaryView = fallback;
        // With the setting off, nothing is dispatched at all.
        new DeferredLoadTask(cache, new AppSettings(false), executor, ExecutorProviders.direct).onPrefetch();
        assertEquals(0, ran.size());
        DeferredLoadTask task = new DeferredLoadTask(cache, new AppSettings(true), executor, ExecutorProviders.direct);
        task.onPrefetch();
        // With no primary view cached, the secondary view gets the prefetch; once primaryView is
        // set, the primary object gets it and the secondary view is left alone.
        assertEquals(1, fallback.prefetches);
        cache.primaryView = primary;
        task.onPrefetch();
        assertEquals(1, primary.prefetches);
        assertEquals(1, fallback.prefetches);
    }

    @Test
    public void prefetchWaitsForThePendingLoadsWhenFlagged() {
        AppCache cache = new AppCache();
        View primary = new View();
        DeferredLoadTask task = new DeferredLoadTask(cache, new AppSettings(true), Runnable::run,
                ExecutorProviders.direct);
        SettableFuture load = SettableFuture.create();
        Pending second = new Pending();
        cache.loadTask = load;
        cache.pendingLoad = load;
        cache.pendingTask = second;
        ServiceRegistry.instance.flags.put(Flags.WAIT_FOR_PENDING_LOAD, false);
        // With the wait flag off, the prefetch runs at once, finds no view and leaves nothing
        // pending; with the flag on, the next call waits on both the load and the secondary task.
        task.onPrefetch();
        ServiceRegistry.instance.flags.put(Flags.WAIT_FOR_PENDING_LOAD, true);
        task.onPrefetch();
        cache.auxiliaryView = primary;
        cache.primaryView = primary;
        load.setException(new RuntimeException("load failed"));
        // The failed load counts as settled, but the secondary task is still open, so nothing runs
        // yet.
        assertEquals(0, primary.prefetches);
        second.done("ok");
        // both loads settled (one failed): the prefetch runs once more and finds the view
        assertEquals(1, primary.prefetches);
        cache.pendingTask = null;
        cache.auxiliaryView = null;
        // No further prefetch reaches the view once auxiliaryView is cleared, although primaryView
        // is still set.
        task.onPrefetch();
        assertEquals(1, primary.prefetches);
    }

    @Test
    public void loadingLibraryInitializerBootstrapsOnce() throws Exception {
        int before = Bootstrap.initCount;
        // Class.forName with one argument initializes the class, and the JVM runs a static
        // initializer only once per class loader, so two loads raise the count by one.
        Class.forName("unnamed.LibraryInitializer");
        Class.forName("unnamed.LibraryInitializer");
        assertEquals(before + 1, Bootstrap.initCount);
    }
}
