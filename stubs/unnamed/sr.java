// Stand-in for Firebase Analytics (obfuscated sr; a.a = the measurement client n53 that logs events).
package unnamed;

public final class sr {
    public final Client a;

    public sr(n53 measurement) {
        this.a = new Client(measurement);
    }

    public static final class Client {
        public final n53 a;

        public Client(n53 measurement) {
            this.a = measurement;
        }
    }
}
