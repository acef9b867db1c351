/*
 * Tests DeviceCompat in three roles. It holds constant event handlers that pass an audio output's
 * events on to its renderer, it reads and scores the device's codec list, and it adapts binders
 * and builds the notification settings intent. In the audio fixture, each output is wired to a
 * renderer whose dispatcher posts to the main looper, so listener callbacks appear only after that
 * looper is idled. received collects those callbacks in arrival order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaDeviceCompatTest {
    /**
     * Holds "released", "bufferSize/bufferSizeMs" strings from the dispatcher and, later,
     * "capabilities", in the order they arrive.
     */
    final List<Object> received = new ArrayList<>();
    final AudioRenderer renderer = new AudioRenderer(new AudioEventDispatcher(new Handler(Looper.getMainLooper()), new AudioEventListener() {
        @Override
        public void onAudioTrackReleased(Object config) {
            received.add("released");
        }

        @Override
        public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            received.add(bufferSize + "/" + bufferSizeMs);
        }
    }));

    /**
     * Builds an output over a stereo 16-bit 44.1 kHz stream track with an 8820-byte buffer. Its
     * active event carries the output's own config, the one the handlers match events against.
     */
    AudioOutput output(int bytesPerFrame) {
        AudioOutput output = new AudioOutput();
        output.listener = new OutputListener(renderer);
        output.trackParams = new TrackParams(bytesPerFrame, new OutputConfig(2, 8820));
        output.track = new TrackWrapper(new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 8820, AudioTrack.MODE_STREAM));
        output.activeEvent = new OutputEvent(output, (OutputConfig) output.trackParams.config);
        return output;
    }

    @Test
    public void audioOutputEventsReachTheRenderersDispatcherAndWakeupListener() {
        AudioOutput output = output(4);
        // One release is pending; the session start event brings the count to 0 and reports
        // "released".
        AudioOutput.pendingReleaseCount.set(1);
        DeviceCompat.SESSION_START.handleEvent(output.activeEvent);
        // The underrun reports the buffer as 8820 bytes and 50 ms: 8820 / 4 bytes per frame = 2205
        // frames, and 2205 / 44100 Hz = 50 ms.
        DeviceCompat.POSITION_UPDATE.handleEvent(output.activeEvent);
        // an event of an output that is no longer active is dropped; unknown frame size gives TIME_UNSET
        DeviceCompat.POSITION_UPDATE.handleEvent(new OutputEvent(output, null));
        AudioOutput unknownSize = output(-1);
        DeviceCompat.POSITION_UPDATE.handleEvent(unknownSize.activeEvent);
        // The dispatcher's calls were posted to the main looper, so they run only here, before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AudioOutput.pendingReleaseCount.get());
        assertEquals(List.of("released", "8820/50", "8820/" + MediaUtil.TIME_UNSET), received);

        int[] wakeups = new int[1];
        renderer.wakeupListener = () -> wakeups[0]++;
        DeviceCompat.ACQUIRE_LOCK.handleEvent(output.activeEvent);
        output.wakeupEnabled = true;
        // With wakeup disabled, the first acquire adds nothing; the enabled acquire and the
        // release add one each, for two.
        DeviceCompat.ACQUIRE_LOCK.handleEvent(output.activeEvent);
        DeviceCompat.RELEASE_LOCK.handleEvent(output.activeEvent);
        assertEquals(2, wakeups[0]);

        DeviceCompat.MARK_PLAYING.handleEvent(output.activeEvent);
        assertFalse(output.dataRequested);
        output.awaitingData = true;
        // Marking as playing sets dataRequested only while the output is awaiting data.
        DeviceCompat.MARK_PLAYING.handleEvent(output.activeEvent);
        assertTrue(output.dataRequested);

        renderer.capabilitiesListener = () -> received.add("capabilities");
        // Cancelling the timer with a capabilities event calls the renderer's capabilities
        // listener, which adds the fourth entry.
        DeviceCompat.CANCEL_TIMER.handleEvent(new CapabilitiesEvent(output));
        assertEquals("capabilities", received.get(3));
    }

    @Test
    public void codecListsAreReadAndScored() {
        // Registers one AAC audio decoder in Robolectric's shadow codec list, so the list read
        // below has exactly one entry.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build());
        DeviceCompat codecs = new DeviceCompat(0);
        assertEquals(1, codecs.getCodecCount());
        String name = codecs.getCodecInfo(0).getName();
        // Both audio decoders score 1 and the qcom video decoder scores 0; the MTK raw audio
        // decoder scores 0 from API 26 and -1 below it.
        assertEquals(1, codecs.getCodecPriority(new DecoderInfo(name)));
        assertEquals(1, codecs.getCodecPriority(new DecoderInfo("OMX.google.mp3.decoder")));
        assertEquals(0, codecs.getCodecPriority(new DecoderInfo("OMX.qcom.video.decoder.avc")));
        assertEquals(Build.VERSION.SDK_INT >= 26 ? 0 : -1, codecs.getCodecPriority(new DecoderInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        // The secure-playback check is true for video/avc and false for video/hevc in this
        // environment.
        assertTrue(codecs.isSecurePlaybackSupported("secure-playback", "video/avc", null));
        assertFalse(codecs.isSecurePlaybackSupported("secure-playback", "video/hevc", null));
    }

    @Test
    public void binderAdapterAndNotificationIntent() {
        DeviceCompat compat = new DeviceCompat(0);
        // A null binder gives null. A plain binder is wrapped in a ServiceProxy over the same
        // binder, and once a local interface is attached under the descriptor, that interface
        // itself is returned.
        assertNull(compat.asInterface(null));
        Binder binder = new Binder();
        assertSame(binder, ((ServiceProxy) compat.asInterface(binder)).asBinder());
        HsdpService local = () -> binder;
        binder.attachInterface(local, "com.google.android.play.core.hsdp.protocol.IHsdpService");
        assertSame(local, compat.asInterface(binder));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The intent names the app's package and the activity's uid, for the app notification
        // settings action.
        Intent intent = compat.createNotificationSettingsIntent(activity);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals("com.sgg.mega", intent.getStringExtra("app_package"));
        assertEquals(activity.getApplicationInfo().uid, intent.getIntExtra("app_uid", -1));
    }
}
