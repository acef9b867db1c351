// Stand-in for appcompat's fade-out end listener of the action-mode bar: hides it once faded.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeOutListener extends AnimatorListenerAdapter {
    public final MultiHandler owner;

    /**
     * The kind argument is ignored and stored nowhere, so every instance runs the same fade-out
     * end.
     */
    public FadeOutListener(int kind, MultiHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ActivityDelegate delegate = (ActivityDelegate) owner.secondary;
        delegate.modeView.setVisibility(View.GONE);
        if (delegate.popup != null) {
            delegate.popup.dismiss();
        }
        delegate.fadeAnimator.setListener(null);
        delegate.fadeAnimator = null;
        InsetsSupport.requestApplyInsets(delegate.subDecor);
    }
}
