// Stand-in for the ads SDK's pub settings of a request (settings data and its ad tag).
package unnamed;

public class PubSettings {
    public final SettingsData settings;
    public AdTag adTag;

    public PubSettings(SettingsData settings) {
        this.settings = settings;
    }
}
