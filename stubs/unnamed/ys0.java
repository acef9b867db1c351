// Stand-in for the ads SDK's tracker factory (obfuscated ys0.C).
package unnamed;

import android.content.Context;

public final class ys0 {
    public static gc3 C(Context context, int format, int kind, xo4 request) {
        return new gc3(context, format, kind, request);
    }
}
