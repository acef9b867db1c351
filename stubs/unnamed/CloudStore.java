// Stand-in for the cloud-save service's snapshot store: its backend, entries, pending operation and listener.
package unnamed;

public final class CloudStore {
    public static CloudStore instance;
    public CloudBackend backend;
    public int state;
    public ArrayHolder entries;
    public CloudEntry[] added;
    public CloudEntry current;
    public PendingOp pending;
    public CloudEntry[] removed;
    public Object listener;
    public String error;
}
