// Stand-in for the ads SDK's device-info holder in its service registry.
package unnamed;

public final class DeviceInfo {
}
