// Stand-in for the measurement SDK's remote call runnable; type 5 asks the service for the app instance id.
package unnamed;

import java.util.UUID;

public final class RemoteCallRunnable implements Runnable {
    public final MeasurementServiceClient client;
    public final AppMetadata appInfo;
    public final gh2 callback;

    public RemoteCallRunnable(MeasurementServiceClient client, AppMetadata appInfo, gh2 callback, int type) {
        this.client = client;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The service hands out the id it keeps, or makes one on the first request.
        String id = appInfo.appInstanceId;
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            client.context.appInstanceId = id;
        }
        client.context.utils.sendString(callback, id);
    }
}
