// Stand-in for the ads SDK's CSI tick writer (obfuscated zw1): keeps each event with its time and labels.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class zw1 {
    public final List<Object[]> ticks = new ArrayList<>();

    public synchronized void a(xw1 event, long time, String... labels) {
        ticks.add(new Object[] {event, time, labels});
    }
}
