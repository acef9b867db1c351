// Stand-in for ExoPlayer's AudioManagerCompat look-up lambda (obfuscated qh2, role 20): caches the AudioManager, then opens the condition.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class qh2 implements Runnable {
    public final Context a;
    public final int b;
    public final ExoConditionVariable c;

    public qh2(Context context, int role, ExoConditionVariable condition) {
        this.a = context;
        this.b = role;
        this.c = condition;
    }

    @Override
    public void run() {
        RuntimeUtils.audioManager = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        c.d();
    }
}
