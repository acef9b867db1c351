// Stand-in for the ads SDK's ad-event ping service: the executor the pings run on and the client that sends them.
package unnamed;

import java.util.concurrent.Executor;

public class ParamService {
    public final Executor executor;
    public final ParamClient client;

    public ParamService(Executor executor, ParamClient client) {
        this.executor = executor;
        this.client = client;
    }
}
