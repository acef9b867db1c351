// Stand-in for ExoPlayer's AudioManagerCompat look-up lambda (role 20): caches the AudioManager, then opens the condition.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerLookup implements Runnable {
    public final Context context;
    public final int role;
    public final ExoConditionVariable condition;

    public AudioManagerLookup(Context context, int role, ExoConditionVariable condition) {
        this.context = context;
        this.role = role;
        this.condition = condition;
    }

    @Override
    public void run() {
        RuntimeUtils.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        condition.open();
    }
}
