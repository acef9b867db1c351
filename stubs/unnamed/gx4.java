// Stand-in for the measurement SDK's app metadata parcel (obfuscated gx4).
package unnamed;

public final class gx4 {
    public final String packageName;
    public final String appInstanceId;

    public gx4(String packageName, String appInstanceId) {
        this.packageName = packageName;
        this.appInstanceId = appInstanceId;
    }
}
