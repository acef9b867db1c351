// Stand-in for the cloud-save service: keeps the saved keys on this machine, in cloud_save.json of the app's files.
package unnamed;

import java.io.File;

public final class CloudBackend {
    public final PreferenceStore saved = new PreferenceStore(new File(GameHost.instance.activity.getFilesDir(), "cloud_save.json"));
}
