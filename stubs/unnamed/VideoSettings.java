// Stand-in for the ads SDK's native video settings: the ad tag attached to the video view.
package unnamed;

public final class VideoSettings {
    public final AdTag adTag;

    public VideoSettings(AdTag adTag) {
        this.adTag = adTag;
    }
}
