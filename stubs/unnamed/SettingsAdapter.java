// Stand-in for the ads SDK binding over a SettingsSource (type only).
package unnamed;

public final class SettingsAdapter {

    public SettingsAdapter(SettingsSource source) {
    }
}
