// Stand-in for the transport runtime's EventInternal: its six properties.
package unnamed;

import java.util.HashMap;

public class EventInternal {
    public final String a;
    public final Integer b;
    public final EncodedPayload c;
    public final Long d;
    public final Long e;
    public final HashMap f;

    public EventInternal(String transportName, Integer code, EncodedPayload payload, Long eventMillis, Long uptimeMillis, HashMap metadata) {
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }
}
