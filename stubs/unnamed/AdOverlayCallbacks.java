// Stand-in for the ads SDK's IAdOverlay interface (the full-screen ad activity's lifecycle calls).
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface AdOverlayCallbacks {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onBackPressed();

    void onDestroy();

    void onRestart();

    void onFinish();

    boolean isFinishing();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRelease();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
