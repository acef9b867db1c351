// Stand-in for appcompat's TwilightManager.TwilightState (type only: nothing reads it here).
package unnamed;

public final class LocationCache {
}
