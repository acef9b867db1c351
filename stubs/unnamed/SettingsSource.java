// Stand-in for the ads SDK's settings source wrapped by SettingsAdapter (obfuscated; type only in the Dagger graph).
package unnamed;

public interface SettingsSource {
}
