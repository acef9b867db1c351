/*
 * Holds two untyped slots, primary and secondary, whose meaning is fixed by the int kind chosen at
 * construction, and routes shared callback interfaces to per-role code. The roles include a table
 * that maps script operation codes to evaluators, a scanner that finds timestamps in pack headers
 * within a peeked byte window, a string map that is serialized and sent through a service, a
 * preferences store, a persisted installation JSON file, a lookup of transport backends from
 * service metadata, rollout parsing over two config caches, and action mode and font callbacks.
 * Only onFailure, onSuccess and onAdLoadFailed switch on kind. Every other method casts the slots
 * to the types its role expects, so calling it on an instance built for another role throws
 * ClassCastException. Some slots start null and are filled on first use, such as the installation
 * file and the backend map, and are then reused.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FutureCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Multi-purpose handler; what primary and secondary hold depends on kind.
public class MultiHandler implements MediationLoadCallback, FlowSource, TimestampSeeker, ScopeBinding, PendingDispatch,
        FutureCallback, HtmlLoadListener, ConfigTaskSource {
    /**
     * Set once by each constructor. onFailure, onSuccess and onAdLoadFailed switch on it to pick a
     * branch, and the other methods never read it.
     */
    public final int kind;

    /**
     * Meaning depends on kind, for example a database, an operator map, a Context, a package name,
     * a listener or a lazily resolved File.
     */
    public Object primary;
    /**
     * Usually the collaborator paired with primary, such as a service, a preferences store, a
     * scratch buffer, a fallback evaluator or a lazily built map.
     */
    public Object secondary;
    public static MultiHandler instance;

    /**
     * Kind 9 keeps the database in primary and builds a WorkQueryAdapter on the same database,
     * with argument 3, for secondary.
     */
    public MultiHandler(WorkDatabase_Impl db) {
        this.kind = 9;
        this.primary = db;
        this.secondary = new WorkQueryAdapter(db, 3);
    }

    /**
     * Kind 4 stores the GlyphChecker in secondary, where checkFontCoverage reads it to get the
     * paint used for glyph tests.
     */
    public MultiHandler(ContextHolder holder, SpanConfig config, GlyphChecker textPaint) {
        this.kind = 4;
        this.primary = holder;
        this.secondary = textPaint;
    }

    /**
     * Kind 12 serves seekTimestamp. The adjuster converts raw clock references into comparable
     * times, and the ParsableByteArray is a scratch buffer reused on every seek and reset by
     * writePadding.
     */
    public MultiHandler(TimeAdjuster adjuster) {
        this.kind = 12;
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    /**
     * Kind 23 collects request parameters in a ConcurrentHashMap that putEntry and logAdRequest
     * fill and sendParamRequest serializes. The service supplies the executor for ParamTask work
     * and the client used for direct sends.
     */
    public MultiHandler(ParamService service) {
        this.kind = 23;
        this.secondary = service;
        this.primary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 7 leaves primary null so that getInstallationFile resolves the file path on its first
     * call and caches it.
     */
    public MultiHandler(AppHandle app) {
        this.kind = 7;
        this.secondary = app;
    }

    /**
     * Kind 10 gets a 500-byte direct buffer, and kind 13 builds the operator dispatch table. Any
     * other kind leaves both slots null.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
            case 13: {
                // Maps each operation code, as a decimal string, to the evaluator of the group
                // that lists it. resolveNode reads this map.
                this.primary = new HashMap<>();
                // fallback for operations that no group registers
                this.secondary = new OperationEvaluator(6);
                // Each group evaluator gets its own index (0 to 5, then 7, with 6 used by the
                // fallback), has its operations list filled, and then registerOperators maps every
                // listed code to it. If two groups listed the same code, the later registration
                // would win, because HashMap.put replaces the value.
                OperationEvaluator bitwise = new OperationEvaluator(0);
                ArrayList bitwiseOps = bitwise.operations;
                bitwiseOps.add(Operation.BITWISE_AND);
                bitwiseOps.add(Operation.BITWISE_LEFT_SHIFT);
                bitwiseOps.add(Operation.BITWISE_NOT);
                bitwiseOps.add(Operation.BITWISE_OR);
                bitwiseOps.add(Operation.BITWISE_RIGHT_SHIFT);
                bitwiseOps.add(Operation.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseOps.add(Operation.BITWISE_XOR);
                // Registration must come after the list is filled. registerOperators reads the
                // list size once when called, so operations added afterwards would not be mapped.
                registerOperators(bitwise);
                OperationEvaluator comparison = new OperationEvaluator(1);
                ArrayList comparisonOps = comparison.operations;
                comparisonOps.add(Operation.EQUALS);
                comparisonOps.add(Operation.GREATER_THAN);
                comparisonOps.add(Operation.GREATER_THAN_EQUALS);
                comparisonOps.add(Operation.IDENTITY_EQUALS);
                comparisonOps.add(Operation.IDENTITY_NOT_EQUALS);
                comparisonOps.add(Operation.LESS_THAN);
                comparisonOps.add(Operation.LESS_THAN_EQUALS);
                comparisonOps.add(Operation.NOT_EQUALS);
                registerOperators(comparison);
                OperationEvaluator control = new OperationEvaluator(2);
                ArrayList controlOps = control.operations;
                controlOps.add(Operation.APPLY);
                controlOps.add(Operation.BLOCK);
                controlOps.add(Operation.BREAK);
                controlOps.add(Operation.CASE);
                controlOps.add(Operation.DEFAULT);
                controlOps.add(Operation.CONTINUE);
                controlOps.add(Operation.DEFINE_FUNCTION);
                controlOps.add(Operation.FN);
                controlOps.add(Operation.IF);
                controlOps.add(Operation.QUOTE);
                controlOps.add(Operation.RETURN);
                controlOps.add(Operation.SWITCH);
                controlOps.add(Operation.TERNARY);
                registerOperators(control);
                OperationEvaluator logical = new OperationEvaluator(3);
                ArrayList logicalOps = logical.operations;
                logicalOps.add(Operation.AND);
                logicalOps.add(Operation.NOT);
                logicalOps.add(Operation.OR);
                registerOperators(logical);
                OperationEvaluator loops = new OperationEvaluator(4);
                ArrayList loopOps = loops.operations;
                loopOps.add(Operation.FOR_IN);
                loopOps.add(Operation.FOR_IN_CONST);
                loopOps.add(Operation.FOR_IN_LET);
                loopOps.add(Operation.FOR_LET);
                loopOps.add(Operation.FOR_OF);
                loopOps.add(Operation.FOR_OF_CONST);
                loopOps.add(Operation.FOR_OF_LET);
                loopOps.add(Operation.WHILE);
                registerOperators(loops);
                OperationEvaluator math = new OperationEvaluator(5);
                ArrayList mathOps = math.operations;
                mathOps.add(Operation.ADD);
                mathOps.add(Operation.DIVIDE);
                mathOps.add(Operation.MODULUS);
                mathOps.add(Operation.MULTIPLY);
                mathOps.add(Operation.NEGATE);
                mathOps.add(Operation.POST_DECREMENT);
                mathOps.add(Operation.POST_INCREMENT);
                mathOps.add(Operation.PRE_DECREMENT);
                mathOps.add(Operation.PRE_INCREMENT);
                mathOps.add(Operation.SUBTRACT);
                registerOperators(math);
                // Index 7 is used here because index 6 is already taken by the fallback evaluator
                // in secondary.
                OperationEvaluator misc = new OperationEvaluator(7);
                ArrayList miscOps = misc.operations;
                miscOps.add(Operation.ASSIGN);
                miscOps.add(Operation.CONST);
                miscOps.add(Operation.CREATE_ARRAY);
                miscOps.add(Operation.CREATE_OBJECT);
                miscOps.add(Operation.EXPRESSION_LIST);
                miscOps.add(Operation.GET);
                miscOps.add(Operation.GET_INDEX);
                miscOps.add(Operation.GET_PROPERTY);
                miscOps.add(Operation.NULL);
                miscOps.add(Operation.SET_PROPERTY);
                miscOps.add(Operation.TYPEOF);
                miscOps.add(Operation.UNDEFINED);
                miscOps.add(Operation.VAR);
                registerOperators(misc);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 21 keeps the delegate in primary and the session in secondary. requireNonNull makes a
     * null session fail here instead of later, inside onSuccess or onFailure.
     */
    public MultiHandler(ScheduledSession session, DelegateCallback delegate) {
        this.kind = 21;
        this.primary = delegate;
        Objects.requireNonNull(session);
        this.secondary = session;
    }

    public MultiHandler(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 6 keeps the Context for createBackend and clears secondary, which createBackend
            // reads as "backend map not built yet".
            case 6:
                this.secondary = null;
                this.primary = context;
                return;
            // Kind 29 keeps the package name, which only appears in error messages, and the
            // private (mode 0) preferences file that putPreference and removeKey write to.
            case 29:
                this.primary = context.getPackageName();
                this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
                return;
            default: {
                // Any other kind gets a ConfigClient for fetchConfigAsync and the single
                // process-wide CacheSweeper.
                ClientOptions options = ClientOptions.DEFAULT;
                this.primary = new ConfigClient(context, options);
                CacheSweeper sweeper;
                // Locking on the class object makes the null check and the creation atomic, so
                // concurrent constructions create one sweeper and one scheduled task rather than
                // several.
                synchronized (CacheSweeper.class) {
                    if (CacheSweeper.instance == null) {
                        // Only the application context is handed to the sweeper, so the singleton
                        // does not keep the passed context alive.
                        Context applicationContext = context.getApplicationContext();
                        CacheSweeper created = new CacheSweeper();
                        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                        created.scheduler = service;
                        created.executor = Executors.newSingleThreadExecutor();
                        created.context = applicationContext;
                        // The sweep runs at once (0 delay) and then every 86400 seconds, that is
                        // every 24 hours, on the sweeper's own single-thread scheduler.
                        service.scheduleAtFixedRate(new SweepTask(19, created), 0L, 86400L, TimeUnit.SECONDS);
                        CacheSweeper.instance = created;
                    }
                    sweeper = CacheSweeper.instance;
                }
                this.secondary = sweeper;
                return;
            }
        }
    }

    /**
     * Kind 19 wires a graph of providers. primary ends up as a provider of the pub-id client and
     * secondary as a provider of request objects. The pub-id, retriever, publisher and
     * application-context providers are passed to both factories, so both draw on the same
     * provider instances.
     */
    public MultiHandler(AdComponent component, Context context, String value) {
        this.kind = 19;
        ConstantProvider _applicationContextProvider = ConstantProvider.of(context);
        CachedProvider configProvider = component.configProvider;
        CachedProvider paidStorageSPProvider = component.paidStorageProvider;
        PreferencesFactory _preferencesFactoryProvider = new PreferencesFactory(_applicationContextProvider, configProvider, paidStorageSPProvider, 1);
        CachedProvider _retrieverProvider = CachedProvider.of(new IndexedProvider(configProvider, 11));
        CachedProvider publisherProvider = CachedProvider.of(StaticProviders.PUBLISHER);
        CachedProvider threadProvider = component.threadProvider;
        ConstantProvider schedulerProvider = component.schedulerProvider;
        CachedProvider _pubIdProvider = CachedProvider.of(new PubIdFactory(_applicationContextProvider, threadProvider, schedulerProvider, _preferencesFactoryProvider, _retrieverProvider, publisherProvider));
        this.primary = CachedProvider.of(new PubIdClientFactory(_pubIdProvider, _retrieverProvider, publisherProvider, 29));
        // The value may be null, which is why ofNullable is used rather than of.
        ConstantProvider valueProvider = ConstantProvider.ofNullable(value);
        LazyProvider _fisClientProvider = component.fisClientProvider;
        CachedProvider timeSourceProvider = component.timeSourceProvider;
        CachedProvider clockProvider = component.clockProvider;
        this.secondary = CachedProvider.of(new RequestFactory(valueProvider, _pubIdProvider, _applicationContextProvider, _retrieverProvider, publisherProvider, _fisClientProvider, timeSourceProvider, clockProvider));
    }

    /**
     * Generic form: primary, then kind, then secondary, with the arguments stored as given.
     */
    public MultiHandler(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is reversed here: the first argument goes to secondary and the second to
     * primary.
     */
    public MultiHandler(Object secondary, Object primary, int kind, boolean ignored) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The kind comes first and the two slots come last. The second argument is not stored.
     */
    public MultiHandler(int kind, Object ignored, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Deletes a whole span when the cursor touches it and no modifier is pressed.
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forwardDelete) {
        // A press with any modifier returns false, so the editor's default delete handles it.
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor qualifies. A real selection, or -1 for no selection, falls
            // through so the normal deletion runs.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                DeletableSpan[] spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan.class);
                if (spans != null && spans.length > 0) {
                    // The first matching span is deleted, and only one per key press. Example: a
                    // span over 2..6 with the cursor at 6 and backspace matches on spanEnd;
                    // forward delete at 2 matches on spanStart; a cursor at 4 matches either way.
                    // Backspace at 2 does not match, because the inside test is strict.
                    for (DeletableSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            // Returning true tells the caller the event was consumed, so the
                            // character delete does not also run.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static String readConfigString(ConfigCache cache, String key) {
        ConfigContainer container;
        read: {
            // Locking the cache while reading cachedTask gives a consistent view of it. A task
            // that has already succeeded is used directly, without blocking.
            synchronized (cache) {
                PlayTask cached = cache.cachedTask;
                if (cached != null && cached.isSuccessful()) {
                    container = (ConfigContainer) cache.cachedTask.getResult();
                    break read;
                }
            }
            Exception failure;
            try {
                // Otherwise the method blocks on a fresh get through ConfigCache.await. An
                // interrupt, a failed task or a timeout is logged, and the method then returns
                // null.
                container = (ConfigContainer) ConfigCache.await(cache.get());
                break read;
            } catch (InterruptedException e) {
                failure = e;
            } catch (ExecutionException e) {
                failure = e;
            } catch (TimeoutException e) {
                failure = e;
            }
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", failure);
            container = null;
        }
        // Both a missing container and a missing key give null, because getString throws
        // JSONException when the key is absent. Example: configs {"a":"1"} with key "b" returns
        // null.
        if (container != null) {
            try {
                return container.configs.getString(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onFailure(Throwable e) {
        // Kind 18 notifies a failure notifier, kind 21 finishes the session and informs the
        // delegate, kind 25 advances a request queue, and every other kind posts the failure to an
        // ad loader's dispatcher.
        switch (this.kind) {
            case 18:
                ((FailureNotifier) this.secondary).notifyFailure();
                return;
            case 21: {
                ScheduledSession session = (ScheduledSession) this.secondary;
                DelegateCallback delegate = (DelegateCallback) this.primary;
                // The session task goes to the background executor before the delegate hears the
                // error, but because it runs elsewhere the two are not ordered in completion.
                ExecutorProviders.background.execute(new IndexedRunnable(29, session));
                delegate.onDelegateError(e);
                return;
            }
            case 25: {
                AdRequestScheduler scheduler = (AdRequestScheduler) this.secondary;
                AdRequest failedRequest = (AdRequest) this.primary;
                // onSuccess locks the same scheduler, so marking the failed request and choosing
                // the next one cannot interleave with a success on that queue.
                synchronized (scheduler) {
                    AdRequestQueue requestQueue = (AdRequestQueue) scheduler.queue;
                    requestQueue.onFailed(failedRequest);
                    AdRequest nextAd = ((AdRequestQueue) scheduler.queue).next();
                    // A failed request flagged drainOnFailure submits every request still queued.
                    // Otherwise at most one next request is submitted.
                    if (failedRequest.drainOnFailure) {
                        while (nextAd != null) {
                            scheduler.submit(nextAd);
                            nextAd = ((AdRequestQueue) scheduler.queue).next();
                        }
                    } else if (nextAd != null) {
                        scheduler.submit(nextAd);
                    }
                }
                return;
            }
            default: {
                // The listener is not called directly. The failure task is posted to the loader's
                // dispatcher, so it runs wherever that dispatcher runs.
                CallbackDispatcher dispatcher = ((AdLoader) ((AdLoaderHost) this.secondary).loader).dispatcher;
                LoadListener listener = (LoadListener) this.primary;
                dispatcher.post(new FailureTask(listener, 24, e));
                return;
            }
        }
    }

    public void putEntry(String k, String v) {
        // Null or empty keys and values are dropped. This also keeps nulls out of the
        // ConcurrentHashMap, which would reject them. A repeated key replaces the earlier value.
        if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
            ((ConcurrentHashMap) this.primary).put(k, v);
        }
    }

    public void scheduleFetch() {
        // Mode 1 of ParamTask runs on the service executor rather than on the caller's thread.
        // scheduleRetry queues mode 0 the same way.
        ParamTask task = new ParamTask(this, 1);
        ParamService svc = (ParamService) this.secondary;
        svc.executor.execute(task);
    }

    public void buildAdResponse(ArrayList arrayList) {
        // Every entry is scanned, and each one of type 1 replaces secondary, so the last type-1
        // entry wins. If ParsedAdEntry throws AdEntryException, secondary becomes null. With no
        // type-1 entries, secondary keeps its previous value.
        for (int i = 0; i < arrayList.size(); i++) {
            if (((AdEntry) arrayList.get(i)).type == 1) {
                AdEntry entry = (AdEntry) arrayList.get(i);
                ParsedAdEntry parsed = null;
                try {
                    if (false) {
                        throw (AdEntryException) null;
                    }
                    parsed = new ParsedAdEntry(entry);
                } catch (AdEntryException e) {
                }
                this.secondary = parsed;
            }
        }
    }

    public SendResult sendParamRequest() {
        Flag flag = Flags.PARAM_REQUEST_DIRECT;
        // The flag chooses the path. When it is on, the request is sent synchronously through the
        // client. When it is off, the work is handed to the executor and SUCCESS is reported at
        // once, before any outcome is known.
        boolean enabled = (Boolean) ServiceRegistry.instance.flags.get(flag);
        SendResult success = SendResult.SUCCESS;
        if (enabled) {
            ParamService svc = (ParamService) this.secondary;
            ConcurrentHashMap paramMap = (ConcurrentHashMap) this.primary;
            ParamClient svcClient = svc.client;
            // With no parameters collected, a warning is logged and SUCCESS is returned without
            // sending anything.
            if (paramMap.isEmpty()) {
                int level = AdLog.level;
                AdLog.warn("Empty paramMap.");
                return success;
            }
            // The whole map is serialized to one JSON string and logged at verbose level before
            // the transport sends it. The transport's result becomes the return value.
            String jsonReq = svcClient.serializer.toJson(paramMap);
            AdLog.verbose(jsonReq);
            return svcClient.transport.send(jsonReq, null);
        }
        scheduleFetch();
        return success;
    }

    @Override
    public void onAdLoadFailed(MediationError error) {
        // Kind 15 holds the adapter itself in secondary, while other kinds hold a wrapper whose
        // adapter field has it. Apart from that, the two branches build the same message and make
        // the same listener calls.
        switch (this.kind) {
            case 15:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MediationAdapter adapter = (MediationAdapter) this.secondary;
                    String canonicalName = adapter.getClass().getCanonicalName();
                    int code = error.code;
                    String message = (String) error.message;
                    String domain = (String) error.domain;
                    // The builder is pre-sized from the part lengths plus the literal lengths 41,
                    // 17 and 16. Example: name "a.B", code 3, message "x" and domain "d" give
                    // 3+41+1+17+1+16+1 = 80. String.valueOf turns a null canonical name (anonymous
                    // or local classes) or a null message into "null". No space separates the
                    // class name from "failed".
                    int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                            + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
                    StringBuilder builder = new StringBuilder(capacity);
                    builder.append(canonicalName);
                    builder.append("failed to load mediation ad: ErrorCode = ");
                    builder.append(code);
                    builder.append(". ErrorMessage = ");
                    builder.append(message);
                    builder.append(". ErrorDomain = ");
                    builder.append(domain);
                    AdLog.warn(builder.toString());
                    MediationListener listener = (MediationListener) this.primary;
                    // Three listener calls follow in order: with a parcelable error, with message
                    // and code, then with the code alone. A RemoteException from any of them skips
                    // the rest and is logged.
                    listener.onAdFailedToLoadWithError(error.toParcelable());
                    listener.onAdFailedToLoadWithMessage(message, code);
                    listener.onAdFailedToLoad(code);
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    AdapterWrapper wrapper = (AdapterWrapper) this.secondary;
                    String canonicalName = wrapper.adapter.getClass().getCanonicalName();
                    int code = error.code;
                    String message = (String) error.message;
                    String domain = (String) error.domain;
                    // The capacity arithmetic matches the kind 15 branch; only the source of the
                    // adapter's class name differs.
                    int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
                            + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
                    StringBuilder builder = new StringBuilder(capacity);
                    builder.append(canonicalName);
                    builder.append("failed to load mediation ad: ErrorCode = ");
                    builder.append(code);
                    builder.append(". ErrorMessage = ");
                    builder.append(message);
                    builder.append(". ErrorDomain = ");
                    builder.append(domain);
                    AdLog.warn(builder.toString());
                    MediationListener listener = (MediationListener) this.primary;
                    listener.onAdFailedToLoadWithError(error.toParcelable());
                    listener.onAdFailedToLoadWithMessage(message, code);
                    listener.onAdFailedToLoad(code);
                    return;
                } catch (RemoteException e) {
                    AdLog.error("", e);
                    return;
                }
        }
    }

    public void scheduleRetry() {
        ParamTask task = new ParamTask(this, 0);
        ParamService svc = (ParamService) this.secondary;
        svc.executor.execute(task);
    }

    public void removeKey(String key) {
        // commit writes synchronously and returns false on failure. Only then is the failure
        // reported. The 26 in the capacity is the length of "Failed to remove " plus " for app ".
        if (((SharedPreferences) this.secondary).edit().remove(key).commit()) {
            return;
        }
        String packageName = (String) this.primary;
        int keyLength = key.length();
        int packageLength = String.valueOf(packageName).length();
        Errors.report(IntHasher.concat(new StringBuilder(keyLength + 26 + packageLength), "Failed to remove ", key,
                " for app ", packageName));
    }

    public void dispatchError(String message) {
        try {
            // The payload pairs the message with the action name stored in secondary. A null
            // primary means no bridge is attached, and nothing is sent.
            JSONObject putAction = new JSONObject().put("message", message).put("action", (String) this.secondary);
            EventSink sink = (WebViewBridge) this.primary;
            if (sink != null) {
                sink.dispatchEvent("onError", putAction);
            }
        } catch (JSONException e) {
            int level = AdLog.level;
            AdLog.error("Error occurred while dispatching error event.", e);
        }
    }

    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            // Unlike dispatchError, this method does not check primary for null before
            // dispatching.
            JSONObject putLength = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((WebViewBridge) this.primary).dispatchEvent("onSizeChanged", putLength);
        } catch (JSONException e) {
            int level = AdLog.level;
            AdLog.error("Error occurred while dispatching size change.", e);
        }
    }

    public void dispatchStateChanged(String state) {
        try {
            JSONObject put = new JSONObject().put("state", state);
            ((WebViewBridge) this.primary).dispatchEvent("onStateChanged", put);
        } catch (JSONException e) {
            int level = AdLog.level;
            AdLog.error("Error occurred while dispatching state change.", e);
        }
    }

    public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            // density is widened to double for JSONObject.put. A NaN or infinite density makes put
            // throw JSONException, which is logged, and no event is sent.
            JSONObject put = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight).put("density", (double) density).put("rotation", rotation);
            ((WebViewBridge) this.primary).dispatchEvent("onScreenInfoChanged", put);
        } catch (JSONException e) {
            int level = AdLog.level;
            AdLog.error("Error occurred while obtaining screen information.", e);
        }
    }

    @Override
    public void dispatchPending() {
        // The callback binder is written into a parcel from the service proxy, and transaction
        // code 1 is sent one-way, so the call does not wait for a reply.
        ServiceHolder holder = (ServiceHolder) this.primary;
        CallbackStub callback = (CallbackStub) this.secondary;
        RemoteProxy service = (RemoteService) holder.service;
        Parcel data = service.obtainParcel();
        ParcelHelper.writeInterface(data, callback);
        service.transactOneway(data, 1);
    }

    @Override
    public PlayTask fetchConfigAsync() {
        // The caller gets the continuation's task, so it sees what FetchContinuation produces from
        // the fetch rather than the raw fetch result.
        PlayTask defaultConfigsAsync = ((ConfigClient) this.primary).fetch();
        FetchContinuation continuation = new FetchContinuation(this);
        return defaultConfigsAsync.continueWith(TaskExecutors.IMMEDIATE, continuation);
    }

    @Override
    public void writePadding() {
        // The scratch buffer is pointed at the shared empty array with length 0. seekTimestamp
        // sizes it again with resetLimit before each peek.
        byte[] empty = ByteArrays.EMPTY;
        int length = empty.length;
        ((ParsableByteArray) this.secondary).resetData(0, empty);
    }

    // Looks for the pack whose clock reference lies closest before the target position.
    @Override
    public SeekResult seekTimestamp(SeekInput input, long targetPositionUs) throws IOException {
        long inputPosition = input.getPosition();
        // At most 20000 bytes are peeked from the current position, fewer near the end. Example:
        // length 105000 at position 100000 peeks 5000. Peeking does not advance the input, so
        // every returned offset adds inputPosition back.
        int bytesToRead = (int) Math.min(20000L, input.getLength() - inputPosition);
        ParsableByteArray buffer = (ParsableByteArray) this.secondary;
        buffer.resetLimit(bytesToRead);
        input.peekFully(buffer.data, 0, bytesToRead);
        int endOfLastPack = -1;
        int lastPackStart = -1;
        // This sentinel means no usable timestamp has been seen yet in this window.
        long lastTimeUs = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            byte[] data = buffer.data;
            // The loop moves one byte at a time until the next four bytes read as 442, which it
            // treats as the start of a pack.
            if (StartCodes.peekInt(buffer.position, data) != 442) {
                buffer.skip(1);
                continue;
            }
            buffer.skip(4);
            // The clock reference follows the start code. If it returns the sentinel, the pack is
            // skipped without updating any state.
            long psTimeUs = PackHeaders.readScr(buffer);
            if (psTimeUs != -9223372036854775807L) {
                long adjusted = ((TimeAdjuster) this.primary).adjust(psTimeUs);
                // A time already past the target on the first usable pack returns type -1 with
                // that time, meaning the target lies before this window. After an earlier pack,
                // the target falls between the two packs, so the earlier pack's recorded offset is
                // returned as type 0.
                if (adjusted > targetPositionUs) {
                    if (lastTimeUs == -9223372036854775807L) {
                        return new SeekResult(-1, adjusted, inputPosition);
                    }
                    return new SeekResult(0, -9223372036854775807L, inputPosition + lastPackStart);
                }
                lastTimeUs = adjusted;
                // Records where the buffer stands after this clock reference has been read. Type 0
                // results report this spot.
                lastPackStart = buffer.position;
                // A pack less than 100000 µs (0.1 s) before the target is accepted. Example:
                // target 5,000,000 with adjusted 4,950,000 gives 5,050,000 > 5,000,000, so it
                // returns. Adjusted 4,800,000 gives 4,900,000, and the scan continues.
                if (100000L + lastTimeUs > targetPositionUs) {
                    return new SeekResult(0, -9223372036854775807L, inputPosition + lastPackStart);
                }
            }
            int limit = buffer.limit;
            // skip the rest of this pack: stuffing, system header and following PES packets
            skipPack: {
                // Before every read, the code checks that the bytes fit in the peeked window. If
                // they do not, it jumps to the limit, which ends the outer loop instead of reading
                // past the data.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skip(9);
                    // Only the low three bits count, so 0 to 7 stuffing bytes are skipped.
                    int packStuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < packStuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(packStuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            byte[] nextStartCode = buffer.data;
                            // A value of 443 here is treated as an optional header whose two-byte
                            // length says how much to skip.
                            if (StartCodes.peekInt(buffer.position, nextStartCode) == 443) {
                                buffer.skip(4);
                                int systemHeaderSize = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < systemHeaderSize) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skip(systemHeaderSize);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                byte[] nextStartCode2 = buffer.data;
                                int nextStartCodeValue = StartCodes.peekInt(buffer.position, nextStartCode2);
                                // Stops at the next pack (442), at 441, or at any value whose top
                                // three bytes are not 00 00 01. Each remaining packet carries a
                                // two-byte length that is skipped.
                                if (nextStartCodeValue == 442 || nextStartCodeValue == 441 || nextStartCodeValue >>> 8 != 1) {
                                    break;
                                }
                                buffer.skip(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int pesPacketLength = buffer.readUnsignedShort();
                                // The jump is clamped to the limit, so a length pointing past the
                                // window ends the scan rather than moving past the data.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + pesPacketLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Updated after every pack, including packs whose timestamp was unusable, so it marks
            // how far parsing got.
            endOfLastPack = buffer.position;
        }
        // All usable times were before the target and more than 0.1 s away. Type -2 returns the
        // last time and the offset just past the parsed packs, so the search can continue from
        // there. A window with no usable time returns NO_TIMESTAMP.
        if (lastTimeUs != -9223372036854775807L) {
            return new SeekResult(-2, lastTimeUs, inputPosition + endOfLastPack);
        }
        return SeekResult.NO_TIMESTAMP;
    }

    @Override
    public ContextHolder applyFilter(ScriptNode filter) {
        // Assigns the filter under the name held in secondary and returns the same holder, so
        // calls can be chained.
        ContextHolder pool = (ContextHolder) this.primary;
        pool.assign((String) this.secondary, filter);
        return pool;
    }

    @Override
    public void onValidatorLoaded(String source, int status, String detail, boolean success) {
        // The message sent carries only a fixed type and the id copied from the map in secondary.
        // If that id is not a String, the cast throws ClassCastException.
        HtmlLoadLogger logger = (HtmlLoadLogger) this.primary;
        Map event = (Map) this.secondary;
        HashMap e = new HashMap<>();
        e.put("messageType", "validatorHtmlLoaded");
        e.put("id", (String) event.get("id"));
        logger.sink.send(e);
    }

    public CctBackendFactory createBackend(String str) {
        // A null secondary means the backend map has not been built yet. The first call reads
        // service metadata, and later calls reuse the stored map.
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            int hashCode = PackageManager.GET_META_DATA;
            BaseBundle bundle = null;
            String str2 = "BackendRegistry";
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w(str2, "Context has no PackageManager.");
                } else {
                    Class component = TransportBackendDiscovery.class;
                    ComponentName componentName = new ComponentName(context, (Class<?>) component);
                    // GET_META_DATA is what makes the returned ServiceInfo include its metaData
                    // bundle.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, hashCode);
                    if (serviceInfo == null) {
                        Log.w(str2, "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w(str2, "Application info not found.");
            }
            if (bundle == null) {
                Log.w(str2, "Could not retrieve metadata, returning empty list of transport backends.");
                // When no metadata is found, an empty map is stored, so the lookup is not retried
                // and every later call returns null.
                this.secondary = Collections.EMPTY_MAP;
            } else {
                HashMap abbrevMap = new HashMap();
                for (String metaKey : bundle.keySet()) {
                    Object emptyValue = bundle.get(metaKey);
                    if (!(emptyValue instanceof String)) {
                        continue;
                    } else if (!metaKey.startsWith("backend:")) {
                        continue;
                    } else {
                        String[] split = ((String) emptyValue).split(",", -1);
                        for (String part : split) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                // If two keys list the same name, the one iterated later wins, and
                                // the order of the bundle's keys is unspecified.
                                abbrevMap.put(trim, metaKey.substring(8));
                            }
                        }
                    }
                }
                this.secondary = abbrevMap;
            }
        }
        String className = (String) ((Map) this.secondary).get(str);
        if (className == null) {
            return null;
        }
        try {
            // The class is created through its no-argument constructor. A class that is not a
            // CctBackendFactory makes asSubclass throw ClassCastException, which none of the catch
            // clauses below handles.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    public RolloutsSnapshot parseRollouts(ConfigContainer configInfo) throws ConfigException {
        // Each rollout yields one assignment built from its id, its variant, its first affected
        // key and that key's value, all stamped with the container's template version.
        JSONArray rollouts = configInfo.rollouts;
        long templateVersion = configInfo.templateVersion;
        HashSet usedParameterKeys = new HashSet();
        String str = "";
        for (int i = 0; i < rollouts.length(); i = i + 1) {
            try {
                JSONObject rolloutMetadata = rollouts.getJSONObject(i);
                String rolloutId = rolloutMetadata.getString("rolloutId");
                JSONArray affectedParameterKeys = rolloutMetadata.getJSONArray("affectedParameterKeys");
                if (affectedParameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedParameterKeys));
                }
                // An empty key array gives "", which is then looked up like any other key.
                String firstParameterKey = affectedParameterKeys.optString(0, str);
                // The value comes from the cache in primary first, then from the one in secondary,
                // and finally "" if neither has it. Example: a key missing from the first cache
                // but set to "7" in the second gets "7".
                String valueForKeyDefaultConfig = readConfigString((ConfigCache) this.primary, firstParameterKey);
                if (valueForKeyDefaultConfig == null) {
                    String valueForKeyActiveConfig = readConfigString((ConfigCache) this.secondary, firstParameterKey);
                    valueForKeyDefaultConfig = valueForKeyActiveConfig == null ? str : valueForKeyActiveConfig;
                }
                int schemaVersion = RolloutAssignment.schemaVersion;
                RolloutBuilder assignment = new RolloutBuilder();
                if (rolloutId != null) {
                    assignment.rolloutId = rolloutId;
                    // getString throws JSONException when rolloutId or variantId is absent. The
                    // exception is rethrown as ConfigException, so one malformed entry aborts the
                    // whole parse.
                    String variantId = rolloutMetadata.getString("variantId");
                    if (variantId != null) {
                        assignment.variantId = variantId;
                        if (firstParameterKey != null) {
                            assignment.parameterKey = firstParameterKey;
                            assignment.parameterValue = valueForKeyDefaultConfig;
                            assignment.templateVersion = templateVersion;
                            assignment.setFlags |= 1;
                            usedParameterKeys.add(assignment.build());
                        } else {
                            throw new NullPointerException("Null parameterKey");
                        }
                    } else {
                        throw new NullPointerException("Null variantId");
                    }
                } else {
                    throw new NullPointerException("Null rolloutId");
                }
            } catch (JSONException e) {
                throw new ConfigException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsSnapshot(usedParameterKeys);
    }

    public File getInstallationFile() {
        String fisDocId;
        // Double-checked lazy initialization: the unlocked check skips the lock once the path is
        // known, and the second check under the lock stops two threads from both resolving it.
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    // The file name is "PersistedInstallation.", then the app's persistence key,
                    // then ".json".
                    StringBuilder builder = new StringBuilder();
                    String str = "PersistedInstallation";
                    builder.append(str);
                    builder.append(".");
                    builder.append(((AppHandle) this.secondary).getPersistenceKey());
                    builder.append(".json");
                    fisDocId = builder.toString();
                    AppHandle appReference = (AppHandle) this.secondary;
                    // Checks the app handle is still valid before its context is used.
                    appReference.checkNotDeleted();
                    File noBackupDir = appReference.context.getNoBackupFilesDir();
                    File backupPersistedInstallationFile = new File(noBackupDir, fisDocId);
                    // The no-backup location is cached before any move, so later calls return it
                    // even if the move below fails.
                    this.primary = backupPersistedInstallationFile;
                    if (!backupPersistedInstallationFile.exists()) {
                        AppHandle appReference2 = (AppHandle) this.secondary;
                        appReference2.checkNotDeleted();
                        File filesDir = appReference2.context.getFilesDir();
                        File nonBackupPersistedInstallationFile = new File(filesDir, fisDocId);
                        // A file found only in the files directory is moved to the no-backup
                        // location. If the rename fails, the error is logged and this call returns
                        // the old file, but primary still points at the new path for later calls.
                        if (nonBackupPersistedInstallationFile.exists() && !nonBackupPersistedInstallationFile.renameTo((File) this.primary)) {
                            String msg = "Unable to move the file from back up to non back up directory";
                            IOException ioException = new IOException(msg);
                            String name = str;
                            Log.e(name, msg, ioException);
                            return nonBackupPersistedInstallationFile;
                        }
                    }
                }
            }
        }
        return (File) this.primary;
    }

    public boolean checkFontCoverage(CharSequence text, int start, int end, GlyphEntry entry) {
        // glyphState caches the answer per entry: 0 means not checked yet, 1 means no glyph and 2
        // means glyph present. The paint check therefore runs at most once per entry.
        if (entry.glyphState == 0) {
            GlyphChecker textGate = (GlyphChecker) this.secondary;
            MetadataTable table = entry.metadata();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            ThreadLocal textLocal = GlyphChecker.BUILDER;
            // Each thread reuses its own StringBuilder. setLength(0) clears whatever the previous
            // call on that thread left behind.
            if (textLocal.get() == null) {
                textLocal.set(new StringBuilder());
            }
            StringBuilder searchStringBuilder = (StringBuilder) textLocal.get();
            searchStringBuilder.setLength(0);
            // Copies the characters from start up to, but not including, end. An empty range tests
            // the empty string.
            while (start < end) {
                searchStringBuilder.append(text.charAt(start));
                start = start + 1;
            }
            TextPaint textPaint = textGate.paint;
            String searchText = searchStringBuilder.toString();
            int apiLevel = PaintSupport.apiLevel;
            // The test uses the paint held by the checker in secondary. The stored state makes the
            // final comparison true only when a glyph was found.
            entry.glyphState = GlyphProbe.hasGlyph(textPaint, searchText) ? 2 : 1;
        }
        return entry.glyphState == 2;
    }

    public void writeInstallation(InstallationEntry installation) {
        String str = "PersistedInstallation";
        try {
            // Seven fields are written. The status is stored as an int produced by
            // IntHasher.ordinal, which readInstallation maps back through its own table.
            JSONObject obj = new JSONObject();
            obj.put("Fid", installation.fid);
            obj.put("Status", IntHasher.ordinal(installation.status));
            obj.put("AuthToken", installation.authToken);
            obj.put("RefreshToken", installation.refreshToken);
            obj.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs);
            obj.put("ExpiresInSecs", installation.expiresInSecs);
            obj.put("FisError", installation.fisError);
            String json = obj.toString();
            AppHandle appReference = (AppHandle) this.secondary;
            appReference.checkNotDeleted();
            // The JSON goes to a temp file in the files directory first. The stream is closed by
            // try-with-resources before the rename, which replaces the destination in one step
            // rather than rewriting it in place.
            File tmp = File.createTempFile(str, "tmp", appReference.context.getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(tmp)) {
                stream.write(json.getBytes("UTF-8"));
            }
            File destination = getInstallationFile();
            // A JSON, write or rename failure ends the method quietly, with nothing reported to
            // the caller.
            if (!tmp.renameTo(destination)) {
                throw new IOException("unable to rename the tmpfile to " + str);
            }
        } catch (JSONException | IOException unused) {
        }
    }

    public void onDestroyActionMode2(ModeHandle mode) {
        // The wrapped callback is told first, with the wrapped mode, and then the delegate's own
        // state is torn down.
        ContextHolder pool = (ContextHolder) this.primary;
        ((ActionMode.Callback) pool.callback).onDestroyActionMode(pool.wrapMode(mode));
        ActivityDelegate appCompatDelegate = (ActivityDelegate) this.secondary;
        // A pending popup-show runnable is removed from the decor view so it cannot run after the
        // mode has ended.
        if (appCompatDelegate.popup != null) {
            appCompatDelegate.window.getDecorView().removeCallbacks(appCompatDelegate.showPopup);
        }
        if (appCompatDelegate.modeView != null) {
            ViewAnimator animate = appCompatDelegate.fadeAnimator;
            // A fade already in progress is cancelled before a new fade-out starts, so two
            // animators do not drive the same view. The listener is given this handler, and it
            // finishes the teardown when the fade ends.
            if (animate != null) {
                animate.cancel();
            }
            ViewAnimator fadeOut = ViewSupport.animate(appCompatDelegate.modeView);
            fadeOut.alpha(0.0F);
            appCompatDelegate.fadeAnimator = fadeOut;
            fadeOut.setListener(new FadeOutListener(2, this));
        }
        // actionMode is cleared before insets are requested again and onActionModeEnded is called,
        // so those steps see no active mode.
        appCompatDelegate.actionMode = null;
        ViewGroup viewGroup = appCompatDelegate.subDecor;
        WeakHashMap weakHashMap = ViewSupport.ANIMATORS;
        InsetsSupport.requestApplyInsets(viewGroup);
        appCompatDelegate.onActionModeEnded();
    }

    public boolean onPrepareActionMode(ModeHandle mode, Menu menu) {
        // Insets are requested again before the wrapped callback prepares the mode.
        ViewGroup viewGroup = ((ActivityDelegate) this.secondary).subDecor;
        WeakHashMap weakHashMap = ViewSupport.ANIMATORS;
        InsetsSupport.requestApplyInsets(viewGroup);
        ContextHolder pool = (ContextHolder) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) pool.callback;
        ActionModeWrapper wrappedMode = pool.wrapMode(mode);
        LookupMap menus = (LookupMap) pool.menus;
        // The wrapper for each raw menu is cached in pool.menus, so repeated prepares of the same
        // menu reuse one MenuWrapper instead of creating a new one each time.
        Menu wrappedMenu = (Menu) menus.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) pool.context, (MenuImpl) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    public void onTypefaceRetrieved(FontResult fontResult) {
        Typeface typeFace;
        Handler handler = (Handler) this.secondary;
        FontCallback fontCallback = (FontCallback) this.primary;
        int result = fontResult.result;
        // A result of 0 means a typeface was loaded. Either outcome is posted to the handler, so
        // the callback runs on that handler's thread, and any non-zero code is passed to the
        // failure task.
        if (result == 0) {
            typeFace = fontResult.typeface;
            handler.post(new TypefaceTask(fontCallback, 2, typeFace));
            return;
        }
        handler.post(new FontFailureTask(fontCallback, result));
    }

    public InstallationEntry readInstallation() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole file is read in 16384-byte chunks. A missing file or invalid JSON leaves an
        // empty object, and every field then takes the default shown in its opt call.
        byte[] bytes = new byte[16384];
        JSONObject o;
        try {
            try (FileInputStream inputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int len = inputStream.read(bytes, 0, 16384);
                    if (len < 0) {
                        // At end of stream, the collected bytes are decoded with the platform
                        // default charset, which is UTF-8 on Android, and then parsed.
                        o = new JSONObject(stream.toString());
                        break;
                    }
                    stream.write(bytes, 0, len);
                }
            }
        } catch (IOException | JSONException unused) {
            o = new JSONObject();
        }
        String fid = o.optString("Fid", null);
        int status = o.optInt("Status", 0);
        String authToken = o.optString("AuthToken", null);
        String refreshToken = o.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = o.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = o.optLong("ExpiresInSecs", 0L);
        String fisError = o.optString("FisError", null);
        int fieldCount = InstallationEntry.fieldCount;
        // bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set
        byte setFlags = (byte) ((byte) (0 | 2) | 1);
        // The stored int is mapped through a lookup table to a registration status, and 0 from the
        // table means none. An empty file gives Status 0, which is looked up like any other value.
        int registrationStatus = IntHasher.u(5)[status];
        if (registrationStatus != 0) {
            byte flags = (byte) ((byte) (setFlags | 2) | 1);
            if (flags == 3 && registrationStatus != 0) {
                return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            }
            StringBuilder sb = new StringBuilder();
            if (registrationStatus == 0) {
                sb.append(" registrationStatus");
            }
            if ((flags & 1) == 0) {
                sb.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                sb.append(" tokenCreationEpochInSecs");
            }
            Errors.missingProperties(sb, "Missing required properties:");
            return null;
        }
        // A status that maps to 0 reports a null registration status, and null is returned instead
        // of an entry.
        Errors.handleNull("Null registrationStatus");
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        // Each kind mirrors its branch in onFailure: kind 18 passes the result on, kind 21
        // finishes the session and hands the delegate the cast result, kind 25 records the
        // response and submits one next request, and the default posts a success task.
        switch (this.kind) {
            case 18:
                ((ResultNotifier) this.primary).notifyResult(result);
                return;
            case 21: {
                ScheduledSession session = (ScheduledSession) this.secondary;
                LoadResult loadResult = (LoadResult) result;
                ExecutorProviders.background.execute(new IndexedRunnable(29, session));
                ((DelegateCallback) this.primary).onDelegateSuccess(loadResult);
                return;
            }
            case 25: {
                AdRequestScheduler scheduler = (AdRequestScheduler) this.secondary;
                AdResponse response = (AdResponse) result;
                // The queue is updated while holding the same lock as the kind 25 failure path, so
                // recording the response and taking the next request happen as one step.
                synchronized (scheduler) {
                    ((AdRequestQueue) scheduler.queue).onLoaded(response, (AdRequest) this.primary);
                    AdRequest nextAd = ((AdRequestQueue) scheduler.queue).next();
                    if (nextAd != null) {
                        scheduler.submit(nextAd);
                    }
                }
                return;
            }
            default: {
                CallbackDispatcher dispatcher = ((AdLoader) ((AdLoaderHost) this.secondary).loader).dispatcher;
                LoadListener listener = (LoadListener) this.primary;
                dispatcher.post(new SuccessTask(2, listener));
                return;
            }
        }
    }

    public void registerOperators(OperationEvaluator evaluator) {
        ArrayList operations = evaluator.operations;
        // The size is read once, when the method is called. Keys are the code as a decimal string,
        // for example code 12 becomes "12", and a code already present is remapped to this
        // evaluator.
        int size = operations.size();
        int i = 0;
        while (i < size) {
            Object operation = operations.get(i);
            i++;
            String name = Integer.valueOf(((Operation) operation).code).toString();
            ((HashMap) this.primary).put(name, evaluator);
        }
    }

    @Override
    public Object collectFlow(Collector collector, Continuation continuation) {
        // A new ObjectRef is shared with the forwarding collector for each collection, so state
        // does not leak between collections.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        Object emitInScope = ((Emitter) this.primary).collectInto(new ForwardingCollector(ref, collector, (EmitAction) this.secondary), continuation);
        // A suspension marker is returned as is, so the coroutine machinery resumes the caller
        // later. Otherwise collection finished synchronously and Unit is returned.
        if (emitInScope == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emitInScope;
        }
        return Unit.INSTANCE;
    }

    public void addCallback(AwaitedTask taskToAwait) {
        SyncWorker worker = (SyncWorker) this.primary;
        // The worker's callable runs on the listening executor, and the completion listener is
        // attached to the same executor. When the future completes, a CallbackAdapter built with
        // this handler and the awaited task receives the outcome.
        IndexedCallable callable = new IndexedCallable(7, worker);
        ListeningExecutor executor = (ListeningExecutor) this.secondary;
        ListenableFuture future = executor.submit(callable);
        CallbackAdapter adapter = new CallbackAdapter(this, 28, taskToAwait);
        future.addListener(new FutureCombiner(future, 0, adapter), executor);
    }

    public ScriptNode resolveNode(ContextHolder state, ScriptNode node) {
        // The state is validated first. Nodes other than calls are returned unchanged.
        Checks.validate(state);
        if (node instanceof CallNode) {
            CallNode call = (CallNode) node;
            ArrayList parameters = call.arguments;
            String name = call.name;
            HashMap map = (HashMap) this.primary;
            // Names found in the table go to their group's evaluator. Any other name goes to the
            // fallback evaluator in secondary, so unknown operations are still evaluated rather
            // than dropped.
            return (map.containsKey(name) ? (OperationEvaluator) map.get(name) : (OperationEvaluator) this.secondary).evaluate(name, state, parameters);
        }
        return node;
    }

    public void putPreference(Object obj, String key) {
        String packageName = (String) this.primary;
        SharedPreferences prefs = (SharedPreferences) this.secondary;
        store: {
            boolean committed;
            // The value's type picks the typed put, and each commit is synchronous. A null value
            // matches none of the branches, and obj.getClass() then throws NullPointerException.
            if (obj instanceof String) {
                committed = prefs.edit().putString(key, (String) obj).commit();
            } else if (obj instanceof Long) {
                committed = prefs.edit().putLong(key, (Long) obj).commit();
            } else if (obj instanceof Boolean) {
                committed = prefs.edit().putBoolean(key, (Boolean) obj).commit();
            } else {
                // Any other type, for example Double, logs an error and then falls through to the
                // failure report, so it produces both messages. The 33 in the capacity is the
                // length of "Unexpected object class " plus " for app ".
                if (!(obj instanceof Integer)) {
                    String objClass = String.valueOf(obj.getClass());
                    int classLength = objClass.length();
                    int packageLength = String.valueOf(packageName).length();
                    Log.e("GpidLifecycleSPHandler",
                            IntHasher.concat(new StringBuilder(classLength + 33 + packageLength), "Unexpected object class ", objClass, " for app ",
                            packageName));
                    break store;
                }
                committed = prefs.edit().putInt(key, (Integer) obj).commit();
            }
            if (committed) {
                return;
            }
        }
        // Reached when a commit fails or the type is not supported. The 25 in the capacity is the
        // length of "Failed to store " plus " for app ".
        int keyLength = key.length();
        int packageLength = String.valueOf(packageName).length();
        Errors.report(IntHasher.concat(new StringBuilder(keyLength + 25 + packageLength), "Failed to store ", key, " for app ", packageName));
    }

    public void logAdRequest(AdRequest adRequest) {
        // Each field goes through putEntry, so any null or empty value is left out of the
        // parameter map.
        putEntry("aai", adRequest.aai);
        putEntry("request_id", adRequest.requestId);
        putEntry("ad_format", AdRequest.formatName(adRequest.format));
    }
}
