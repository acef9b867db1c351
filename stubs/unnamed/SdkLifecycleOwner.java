// Stand-in for the SDK lifecycle owner: a lock and its lazily created observer list.
package unnamed;

public class SdkLifecycleOwner {
    public final Object lock = new Object();
    public ObserverList observers;
}
