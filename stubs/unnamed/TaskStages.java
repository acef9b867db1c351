// Stand-in for the ads SDK's task-stage runner: a stage starts from a key, its steps run on the runner's executor.
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskStages {
    private final Executor executor;

    public TaskStages(Executor executor) {
        this.executor = executor;
    }

    public Stage begin(Object key, TaskStage stage) {
        return new Stage(stage, Futures.immediateFuture(key));
    }

    public final class Stage {
        private final TaskStage stage;
        private ListenableFuture future;

        Stage(TaskStage stage, ListenableFuture future) {
            this.stage = stage;
            this.future = future;
        }

        public Stage then(AsyncFunction step) {
            future = Futures.transformAsync(future, step, executor);
            return this;
        }

        public StageTask build() {
            return new StageTask(stage, future);
        }
    }
}
