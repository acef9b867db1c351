// Stand-in for the ads SDK's listener module (obfuscated uo2).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class uo2 {
    public final List<Object[]> listeners;

    public uo2(to2 builder) {
        this.listeners = new ArrayList<>(builder.listeners);
    }
}
