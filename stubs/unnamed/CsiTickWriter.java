// Stand-in for the ads SDK's CSI tick writer: keeps each event with its time and labels.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CsiTickWriter {
    public final List<Object[]> ticks = new ArrayList<>();

    public synchronized void a(CsiTickEvent event, long time, String... labels) {
        ticks.add(new Object[] {event, time, labels});
    }
}
