// Stand-in for ExoPlayer's ReleasableExecutor around the Loader's executor service: type only here.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper {
    public final ExecutorService service;

    public ExecutorWrapper(ExecutorService service, int kind) {
        this.service = service;
    }
}
