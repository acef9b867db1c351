// Stand-in for the measurement SDK's app metadata parcel (obfuscated gx4).
package unnamed;

public final class gx4 {
    public final String appInstanceId;

    public gx4(String packageName, String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
