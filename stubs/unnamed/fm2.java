// Stand-in for the ads SDK's context module and its builder (obfuscated fm2).
package unnamed;

import android.content.Context;

public class fm2 {
    public Context a;
    public RequestConfiguration b;

    public fm2() {
    }

    public fm2(fm2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
