// Stand-in for the ads SDK's queued ping task: kind 1 sends the collected parameters, kind 0 retries the request.
package unnamed;

import java.util.Map;

public final class ParamTask implements Runnable {
    public final MultiHandler owner;
    public final int kind;

    public ParamTask(MultiHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            owner.sendParamRequest();
            return;
        }
        Map params = (Map) owner.primary;
        if (!params.isEmpty()) {
            ParamClient client = ((ParamService) owner.secondary).client;
            client.transport.send(client.serializer.toJson(params), null);
        }
    }
}
