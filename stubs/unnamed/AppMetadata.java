// Stand-in for the measurement SDK's app metadata parcel.
package unnamed;

public final class AppMetadata {
    public final String appInstanceId;

    public AppMetadata(String packageName, String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
