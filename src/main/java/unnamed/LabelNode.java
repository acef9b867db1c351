package unnamed;

import java.util.ArrayList;

/**
 * A text node. Its size comes from the font: width of the longest line and one glyph height per line, times
 * fontScale. Mode 1 keeps the text's own lines; mode 2 also wraps words at wrapWidth (display units).
 */
public class LabelNode extends Actor {

	public String text = "";
	public Font font = null;
	public float fontScale = 1.0f;
	public int mode = 1;
	public float wrapWidth = 0.0f;
	public ArrayList<String> lines = new ArrayList<>();

	public void setup(String text, Font font, float fontScale, int mode, float wrapWidth, String style) {
		init();
		this.font = font;
		this.fontScale = fontScale;
		this.mode = mode;
		this.wrapWidth = wrapWidth;
		setText(text, style);
	}

	/** Sets the text and re-measures; style is passed on by the callers as "" and not used. */
	public void setText(String text, String style) {
		this.text = text;
		layout();
	}

	public void setFontScale(float fontScale) {
		this.fontScale = fontScale;
		layout();
	}

	@Override
	public void setSize(float w, float h, boolean resizeChildren, boolean moveChildren) {
		if (height != 0.0f && h != height) {
			fontScale *= h / height;
		}
		super.setSize(w, h, resizeChildren, moveChildren);
	}

	/** Splits the text into lines and sets the size from the font. */
	public void layout() {
		lines.clear();
		float widest = 0.0f;
		for (String part : text.split("\n", -1)) {
			if (mode == 2 && wrapWidth > 0.0f) {
				wrap(part);
			} else {
				lines.add(part);
			}
		}
		for (int i = 0; i < lines.size(); i++) {
			widest = Math.max(widest, font.textWidth(lines.get(i)) * fontScale);
		}
		width = widest;
		height = lines.size() * font.getSize() * fontScale;
	}

	/** One quad per glyph of each line from the font texture, lines one glyph height apart, in its colour and alpha. */
	@Override
	public void drawSelf(float left, float top) {
		setGraphicsColor();
		float w = font.glyphWidth * fontScale;
		float h = font.glyphHeight * fontScale;
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			for (int j = 0; j < line.length(); j++) {
				int glyph = line.charAt(j) - 32;
				if (glyph >= 0 && glyph < Font.GLYPH_COUNT) {
					Graphics.activeBatch.addQuad(Graphics.state.font.ref, left + j * w, top + i * h, w, h,
							glyph / (float) Font.GLYPH_COUNT, 0.0f, (glyph + 1) / (float) Font.GLYPH_COUNT, 1.0f);
				}
			}
		}
	}

	private void wrap(String paragraph) {
		String line = "";
		for (String word : paragraph.split(" ", -1)) {
			String candidate = line.isEmpty() ? word : line + " " + word;
			if (!line.isEmpty() && font.textWidth(candidate) * fontScale > wrapWidth) {
				lines.add(line);
				line = word;
			} else {
				line = candidate;
			}
		}
		lines.add(line);
	}
}
