/*
 * Packs many small interfaces into one class, picking behavior per instance by an int kind, mostly
 * for audio output events in handleEvent. The static constants are instances with preset kinds,
 * and callers pick one to get a given branch. The other methods either return fixed defaults (0,
 * 3, false, or throwing) or wrap platform calls: MediaCodecList lookups, TelephonyManager network
 * type, CookieManager, binder interface lookup and the process memory state. No instance state
 * besides kind, so one instance can be shared freely.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieManager;

import java.util.HashMap;

public class DeviceCompat implements BinderAdapter, ObjectSupplier, EventHandler, TypeFactory, CodecListSource, CodecScorer, TypeSupport {
    public static final DeviceCompat FALLBACK;
    /**
     * Picks the branch in handleEvent. Of the constants, kinds 13, 14, 16, 17, 18 and 20 have
     * their own cases, while 5, 22, 24 and 28 fall to the default branch.
     */
    public final int kind;
    public static final DeviceCompat MARK_PLAYING;
    public static final DeviceCompat ACQUIRE_LOCK;
    public static final DeviceCompat RELEASE_LOCK;
    public static final DeviceCompat CANCEL_TIMER;
    public static final DeviceCompat FINISH_PLAYBACK;
    public static final DeviceCompat RESET_STATE;
    public static final DeviceCompat RELEASE_ALL;
    public static final DeviceCompat SESSION_START;
    public static final DeviceCompat POSITION_UPDATE;

    /**
     * Ignores both arguments and returns 3 on every call.
     */
    public int getVendorType(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    public int getAudioMode(AudioManager audioManager) {
        return 0;
    }

    public void onInit(Context context) {
        // No-op
    }

    /**
     * Builds a new handle from the arguments as given, with no checks, so null arguments pass
     * straight through.
     */
    public SessionHandle createSession(SessionSource source, SessionListener listener, boolean enabled, SessionConfig config) {
        return new SessionHandle(source, listener, enabled, config);
    }

    public void onActivityReady(Activity activity) {
        // No-op
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    static {
        FALLBACK = new DeviceCompat(5);
        SESSION_START = new DeviceCompat(13);
        POSITION_UPDATE = new DeviceCompat(14);
        MARK_PLAYING = new DeviceCompat(16);
        ACQUIRE_LOCK = new DeviceCompat(17);
        RELEASE_LOCK = new DeviceCompat(18);
        CANCEL_TIMER = new DeviceCompat(20);
        FINISH_PLAYBACK = new DeviceCompat(22);
        RESET_STATE = new DeviceCompat(24);
        RELEASE_ALL = new DeviceCompat(28);
    }

    public DeviceCompat(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleEvent(Object event) {
        // Each branch casts event to the type it expects, so passing the wrong event type for this
        // kind throws ClassCastException.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // only checks the event type
                StateEvent stateEvent = (StateEvent) event;
                break;
            case 13:
                OutputEvent session = (OutputEvent) event;
                // Decremented before the listener check, so the counter drops by one even when no
                // listener is attached.
                AudioOutput.pendingReleaseCount.getAndDecrement();
                OutputListener listener = session.output.listener;
                if (listener != null) {
                    OutputConfig config = session.config;
                    int encoding = config.encoding;
                    DeviceCompat action = new DeviceCompat(11);
                    AudioEventDispatcher dispatcher = ((AudioRenderer) listener.owner).eventDispatcher;
                    Handler handler = (Handler) dispatcher.handler;
                    // With no handler on the dispatcher, the notification is dropped without
                    // error.
                    if (handler != null) {
                        handler.post(new DispatchTask(dispatcher, action, 1));
                    }
                }
                break;
            case 14:
                session = (OutputEvent) event;
                AudioOutput output = session.output;
                // Events from a session that is no longer the output's active one are ignored, so
                // late callbacks from a replaced track report nothing.
                if (session == output.activeEvent && output.listener != null) {
                    TrackParams params = output.trackParams;
                    int bytesPerFrame = params.bytesPerFrame;
                    long timeUs;
                    // frames is bufferSize / bytesPerFrame with integer division; for example
                    // 17640 / 4 gives 4410 frames. That count goes with the track's sample rate to
                    // MediaUtil.sampleCountToDurationUs.
                    if (bytesPerFrame != -1) {
                        long frames = ((OutputConfig) params.config).bufferSize / bytesPerFrame;
                        TrackWrapper track = output.track;
                        timeUs = MediaUtil.sampleCountToDurationUs(track.audioTrack.getSampleRate(), frames);
                    } else {
                        // unset time
                        timeUs = -9223372036854775807L;
                    }
                    long lastFeedTime = output.lastFeedTime;
                    // Both values come from the elapsed-realtime clock in milliseconds, so the
                    // difference is the milliseconds since the last feed.
                    long elapsedSinceFeed = SystemClock.elapsedRealtime() - lastFeedTime;
                    listener = output.listener;
                    int bufferSize = ((OutputConfig) output.trackParams.config).bufferSize;
                    AudioEventDispatcher dispatcher = ((AudioRenderer) listener.owner).eventDispatcher;
                    long bufferMs = MediaUtil.usToMs(timeUs);
                    Handler handler = (Handler) dispatcher.handler;
                    if (handler != null) {
                        handler.post(new DispatchTask(dispatcher, bufferSize, bufferMs, elapsedSinceFeed));
                    }
                }
                break;
            case 16:
                session = (OutputEvent) event;
                output = session.output;
                // Marks the request only if this is still the active session and the output is
                // waiting for data; otherwise the flag is left alone.
                if (session == output.activeEvent && output.awaitingData) {
                    output.dataRequested = true;
                }
                break;
            case 17:
                session = (OutputEvent) event;
                output = session.output;
                if (session != output.activeEvent) {
                    break;
                }
                listener = output.listener;
                // Kind 18 below runs exactly this same body, so the two constants act alike in
                // this method.
                if (listener != null && output.wakeupEnabled) {
                    WakeupListener wakeupListener = ((AudioRenderer) listener.owner).wakeupListener;
                    if (wakeupListener != null) {
                        wakeupListener.onWakeup();
                    }
                }
                break;
            case 18:
                session = (OutputEvent) event;
                output = session.output;
                if (session != output.activeEvent) {
                    break;
                }
                listener = output.listener;
                if (listener != null && output.wakeupEnabled) {
                    WakeupListener wakeupListener = ((AudioRenderer) listener.owner).wakeupListener;
                    if (wakeupListener != null) {
                        wakeupListener.onWakeup();
                    }
                }
                break;
            case 20:
                listener = ((CapabilitiesEvent) event).output.listener;
                if (listener != null) {
                    RendererBase renderer = (AudioRenderer) listener.owner;
                    CapabilitiesListener capabilitiesListener;
                    // Only the read of the listener is done under the renderer's lock; the
                    // callback below runs after the lock is released.
                    synchronized (renderer.lock) {
                        capabilitiesListener = renderer.capabilitiesListener;
                    }

                    if (capabilitiesListener != null) {
                        capabilitiesListener.onCapabilitiesChanged();
                    }
                }
                break;
            // Any kind without a case, including FALLBACK and kinds 22, 24 and 28, only checks the
            // event. The cast throws for a non-NoOpEvent, and getClass throws for null.
            default:
                ((NoOpEvent) event).getClass();
                break;
        }
    }

    public int getNetworkType2(Context context) {
        // Looks up the telephony service by its "phone" name and returns its current network type
        // constant.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public static CookieManager getCookieManager() {
        ServiceRegistry registry = ServiceRegistry.instance;
        DeviceInfo deviceInfo = registry.deviceInfo;
        // root (0) and system (1000) processes get no CookieManager
        if (Process.myUid() != 0 && Process.myUid() != 1000) {
            try {
                return CookieManager.getInstance();
            } catch (Throwable th) {
                int level = SdkLog.level;
                SdkLog.error("Failed to obtain CookieManager.", th);
                // A failure is logged and reported, and the caller gets null, the same as in the
                // uid case.
                registry.errorReporter.report("ApiLevelUtil.getCookieManager", th);
                return null;
            }
        }
        return null;
    }

    /**
     * Only builds the intent for this app's notification settings page, with the package name and
     * uid as extras; the caller must start it.
     */
    public Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        String packageName = activity.getPackageName();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", packageName);
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfo(int i) {
        // i must be in the range 0 to getCodecCount() - 1, as MediaCodecList requires.
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public TypeInstance createUnsupported(Class cls) {
        // Paired with supportsType returning false for every class, so callers that check first
        // never reach this throw.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsType(Class cls) {
        return false;
    }

    @Override
    public boolean isSecurePlaybackSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for the feature "secure-playback" with MIME type "video/avc"; the capabilities
        // argument is not read.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public boolean isFeatureSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public int getCodecPriority(Object cls) {
        // Throws ClassCastException unless the argument is a DecoderInfo.
        DecoderInfo mediaFormat = (DecoderInfo) cls;
        HashMap cache = CodecUtil.decoderCache;
        if (mediaFormat.name.startsWith("OMX.google")) {
            return 1;
        }
        if (mediaFormat.name.startsWith("c2.android")) {
            return 1;
        }
        // Google and Android software decoders score 1, and all others score 0. The one exception
        // is "OMX.MTK.AUDIO.DECODER.RAW", which scores -1 below API 26; on API 26 or later it
        // scores 0 like the rest.
        return (Build.VERSION.SDK_INT >= 26 || !mediaFormat.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        int stubState = HsdpServiceStub.state;
        Object result;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            result = null;
        } else {
            IInterface local =
                iBinder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
            // A same-process service is returned directly; otherwise the remote binder is wrapped
            // in a ServiceProxy for that interface descriptor.
            if (local instanceof HsdpService) {
                result = (HsdpService) local;
            } else {
                result = new ServiceProxy(iBinder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 2);
            }
        }
        return result;
    }

    @Override
    public Object get() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        try {
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
        } catch (RuntimeException e) {
            Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
            // If the memory state cannot be read, the answer is false.
            return Boolean.FALSE;
        }
        int i = runningAppProcessInfo.importance;
        Log.i("PhenotypeProcessReaper", "Memory state is: " + i);
        // Android importance values grow as a process matters less, and 400 is IMPORTANCE_CACHED.
        // So this returns Boolean TRUE only for cached or less important processes.
        return i >= 400;
    }
}
