// Stand-in for the transport runtime's EventInternal (obfuscated da): its six properties.
package unnamed;

import java.util.HashMap;

public class da {
    public final String a;
    public final Integer b;
    public final eq c;
    public final Long d;
    public final Long e;
    public final HashMap f;

    public da(String transportName, Integer code, eq payload, Long eventMillis, Long uptimeMillis, HashMap metadata) {
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }
}
