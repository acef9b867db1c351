// Stand-in for emoji2's DefaultGlyphChecker: the paint to probe and a per-thread text builder.
package unnamed;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal BUILDER = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
