// Stand-in for the ads SDK's publisher settings data; a new one may wrap a parent.
package unnamed;

public class SettingsData {
    public final SettingsData parent;

    public SettingsData() {
        this.parent = null;
    }

    public SettingsData(SettingsData parent) {
        this.parent = parent;
    }
}
