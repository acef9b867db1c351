package unnamed;

/**
 * Bitmap font: one row of 96 equal glyphs for the characters 32..127 (mojo_font.png). Text is measured from it at
 * scale 1: each character one glyph wide, each line one glyph high.
 */
public final class Font {

	public static final int GLYPH_COUNT = 96;

	public final float glyphWidth;
	public final float glyphHeight;

	public Font(Texture atlas) {
		glyphWidth = atlas.width / (float) GLYPH_COUNT;
		glyphHeight = atlas.height;
	}

	/** Glyph height: the font's base size. */
	public float getSize() {
		return glyphHeight;
	}

	public float textWidth(String line) {
		return line.length() * glyphWidth;
	}
}
