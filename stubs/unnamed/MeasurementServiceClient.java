// Stand-in for the measurement SDK's remote service client: builds app metadata and runs calls on the service.
package unnamed;

public final class MeasurementServiceClient {
    public final AppContext context;
    public boolean initialized;

    public MeasurementServiceClient(AppContext context) {
        this.context = context;
    }

    public final void g() {
        context.checkOnWorkerThread();
    }

    public final void l2() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final AppMetadata buildAppMetadata(boolean unused) {
        return new AppMetadata(context.context.getPackageName(), context.appInstanceId);
    }

    public final void runOnService(Runnable call) {
        call.run();
    }
}
