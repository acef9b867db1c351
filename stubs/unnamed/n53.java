// Stand-in for the Firebase measurement client (obfuscated n53; c runs a task). Events are not sent: they are kept in events.
package unnamed;

import java.util.ArrayList;

public final class n53 {
    public final ArrayList<xu2> events = new ArrayList<>();

    public void c(Runnable task) {
        task.run();
    }
}
