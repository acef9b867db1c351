// Stand-in for the ads SDK binding that wraps a SettingsSource.
package unnamed;

public final class SettingsAdapter {
    public final SettingsSource source;

    public SettingsAdapter(SettingsSource source) {
        this.source = source;
    }
}
