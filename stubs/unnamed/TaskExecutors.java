// Stand-in for play-services-tasks' TaskExecutors/immediate executor (runs on the completing thread).
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor IMMEDIATE = Runnable::run;
}
