// Stand-in for the ads SDK's adapter status entry: class name, adapter version and SDK version.
package unnamed;

public final class AdapterInfo {
    public final String name;
    public final VersionInfo version;
    public final VersionInfo sdkVersion;

    public AdapterInfo(String name, VersionInfo version, VersionInfo sdkVersion) {
        this.name = name;
        this.version = version;
        this.sdkVersion = sdkVersion;
    }
}
