// Stand-in for the ads SDK's prepared request state: presenter, task stages and callback executor.
package unnamed;

import java.util.concurrent.Executor;

public final class TypedGeneratedExtension {
    public final PresenterContext presenter;
    public final TaskStages stages;
    public final Executor executor;

    public TypedGeneratedExtension(PresenterContext presenter, TaskStages stages, Executor executor) {
        this.presenter = presenter;
        this.stages = stages;
        this.executor = executor;
    }
}
