// Stand-in for Firebase Analytics (measurement.a = the MeasurementClient that logs events).
package unnamed;

public final class FirebaseAnalytics {
    public final Client measurement;

    public FirebaseAnalytics(MeasurementClient measurement) {
        this.measurement = new Client(measurement);
    }

    public static final class Client {
        public final MeasurementClient a;

        public Client(MeasurementClient measurement) {
            this.a = measurement;
        }
    }
}
