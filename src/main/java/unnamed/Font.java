package unnamed;

/**
 * Bitmap font: one row of 96 equal glyphs for the characters 32..127 (mojo_font.png). Text is measured from it at
 * scale 1: each character one glyph wide, each line one glyph high.
 */
public final class Font {

	public static final int FIRST_CHAR = 32;
	public static final int GLYPH_COUNT = 96;

	public final Texture atlas;
	public final float glyphWidth;
	public final float glyphHeight;

	public Font(Texture atlas) {
		this.atlas = atlas;
		glyphWidth = atlas.width / (float) GLYPH_COUNT;
		glyphHeight = atlas.height;
	}

	/** Glyph height: the font's base size. */
	public float getSize() {
		return glyphHeight;
	}

	/** Atlas column of c; characters outside the atlas show as '?'. */
	public int glyphIndex(char c) {
		int index = c - FIRST_CHAR;
		return index >= 0 && index < GLYPH_COUNT ? index : '?' - FIRST_CHAR;
	}

	public float textWidth(String line) {
		return line.length() * glyphWidth;
	}
}
