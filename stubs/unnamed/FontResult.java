// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (result 0: success).
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final int result;
    public final Typeface typeface;

    public FontResult(int result, Typeface typeface) {
        this.result = result;
        this.typeface = typeface;
    }
}
