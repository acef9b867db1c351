// Stand-in for ExoPlayer's DrmSessionEventListener.
package unnamed;

public interface DrmEventListener {
    void onPlayerDrmReady();

    void onPlayerDrmError();
}
