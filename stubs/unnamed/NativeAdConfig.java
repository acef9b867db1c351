// Stand-in for the ads SDK's native ad config: the settings set and its adapter configuration.
package unnamed;

public class NativeAdConfig {
    public AdSettingsParcel settings;
    public final AdapterConfiguration adapterConfig = new AdapterConfiguration();

    public void p(AdSettingsParcel adSettings) {
        this.settings = adSettings;
    }

    public AdapterConfiguration getAdapterConfig() {
        return adapterConfig;
    }
}
