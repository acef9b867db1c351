// Stand-in for the SDK lifecycle callback: its scope and context run the launched actions.
package unnamed;

import java.util.concurrent.Executor;

public abstract class AdSessionConfig {
    public final Executor scope;
    public final Executor context;

    public AdSessionConfig(Executor scope, Executor context) {
        this.scope = scope;
        this.context = context;
    }

    /** Receives a lifecycle action: 3 attached, 0 started, 5 stopped, 4 paused. */
    public abstract void onAction(int action);
}
