// Stand-in for androidx.core's ViewCompat animator cache (one animator per view).
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap ANIMATORS = new WeakHashMap();

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = (ViewAnimator) ANIMATORS.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            ANIMATORS.put(view, animator);
        }
        return animator;
    }
}
