// Stand-in for the Firebase measurement client: execute runs a task. Events are not sent: they are kept in events.
package unnamed;

import java.util.ArrayList;

public final class MeasurementClient {
    public final ArrayList<LogEventTask> events = new ArrayList<>();

    public void execute(Runnable task) {
        task.run();
    }
}
