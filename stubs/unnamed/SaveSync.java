// Stand-in for the cloud-save sync: begin() copies each added key between the settings store and the backend
// (a key missing here is taken from the backend, any other is sent to it).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SaveSync {
    public SaveClient client;
    public CloudStore store;
    public String token;
    public boolean syncing;
    public final ArrayList<String> keys = new ArrayList<>();

    public SaveSync(int kind) {
    }

    public void addKeys(String[] added) {
        Collections.addAll(keys, added);
    }

    public void begin() {
        syncing = true;
        PreferenceStore local = ResourceLoader.prefs;
        PreferenceStore remote = store.backend.saved;
        for (String key : keys) {
            Value value = local.entries.find(key);
            if (value == null) {
                value = remote.entries.find(key);
                if (value != null) {
                    local.put(key, value);
                }
            } else {
                remote.put(key, value);
            }
        }
        local.flush();
        remote.flush();
        syncing = false;
    }
}
