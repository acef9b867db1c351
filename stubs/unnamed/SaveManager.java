// Stand-in for the cloud-save manager: its client and the keys each save slot holds (slot 0: the settings store's and the backend's).
package unnamed;

import java.util.LinkedHashSet;

public final class SaveManager {
    public Object client;

    public String[] keysForSlot(int slot) {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        if (slot == 0) {
            keys.addAll(ResourceLoader.prefs.entries.map.keySet());
            keys.addAll(CloudStore.instance.backend.saved.entries.map.keySet());
        }
        return keys.toArray(new String[0]);
    }
}
