// Stand-in for the cloud-save module's global: the running sync.
package unnamed;

public final class SyncHub {
    public static SaveSync active;
}
