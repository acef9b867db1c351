// Stand-in for the ads SDK's signal source bound by SwitchProvider (obfuscated; type only in the Dagger graph).
package unnamed;

public interface SignalSource {
}
