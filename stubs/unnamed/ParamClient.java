// Stand-in for the ads SDK's ad-event ping client: a map-to-JSON serializer and a transport.
package unnamed;

import java.util.Map;

public class ParamClient {
    public interface Serializer {
        String toJson(Map params);
    }

    public interface Transport {
        SendResult send(String body, Object extra);
    }

    public final Serializer serializer;
    public final Transport transport;

    public ParamClient(Serializer serializer, Transport transport) {
        this.serializer = serializer;
        this.transport = transport;
    }
}
