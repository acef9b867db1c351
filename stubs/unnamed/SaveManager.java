// Stand-in for the cloud-save manager: its client and the keys each save slot holds (slot 0: the settings store).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SaveManager {
    public Object client;

    public String[] keysForSlot(int slot) {
        ArrayList<String> keys = new ArrayList<>();
        if (slot == 0) {
            for (Iterator<String> it = ResourceLoader.prefs.entries.keys(); it.hasNext();) {
                keys.add(it.next());
            }
        }
        return keys.toArray(new String[0]);
    }
}
