// Stand-in for androidx.core's PaintCompat.hasGlyph.
package unnamed;

import android.text.TextPaint;

public final class GlyphProbe {
    /**
     * Calls Paint.hasGlyph directly, unlike PaintCompat, which falls back below API 23.
     */
    public static boolean hasGlyph(TextPaint paint, String text) {
        return paint.hasGlyph(text);
    }
}
