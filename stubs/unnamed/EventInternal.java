// Stand-in for the transport runtime's EventInternal: its six properties.
package unnamed;

import java.util.HashMap;

public class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final HashMap metadata;

    /**
     * Accepts nulls, unlike the real builder, which rejects missing required properties.
     */
    public EventInternal(String transportName, Integer code, EncodedPayload payload, Long eventMillis, Long uptimeMillis, HashMap metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
