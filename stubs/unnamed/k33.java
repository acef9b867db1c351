// Stand-in for the ads SDK's native ad config (obfuscated k33): the settings set and its adapter configuration.
package unnamed;

public class k33 {
    public xd2 settings;
    public final st1 adapterConfig = new st1();

    public void p(xd2 adSettings) {
        this.settings = adSettings;
    }

    public st1 f() {
        return adapterConfig;
    }
}
