// Stand-in for the ads SDK's request tracker (obfuscated gc3): context, format, kind and request.
package unnamed;

import android.content.Context;

public class gc3 {
    public final Context a;
    public final int b;
    public final int c;
    public final xo4 d;

    public gc3(Context context, int format, int kind, xo4 request) {
        this.a = context;
        this.b = format;
        this.c = kind;
        this.d = request;
    }
}
