package unnamed;

/** An activity delegate of the host (BillingHost.instances): endConnection runs when the activity is destroyed. */
public abstract class StoreService {
    public void endConnection() {
    }
}
