// Stand-in for the cloud-save sign-in client of the save manager.
package unnamed;

public final class SaveClient {
    public SaveManager manager;

    public SaveClient(int kind, boolean unused) {
    }
}
