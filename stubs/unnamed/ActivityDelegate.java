// Stand-in for appcompat's AppCompatDelegateImpl: the action-mode fields its mode callback touches.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class ActivityDelegate {
    public Window window;
    public ViewGroup subDecor;
    public PopupWindow popup;
    public Runnable showPopup;
    public View modeView;
    public ViewAnimator fadeAnimator;
    public ModeHandle actionMode;

    public void onActionModeEnded() {
    }
}
