package unnamed;

/** A node showing a texture, sized to it when set. */
public class ImageNode extends Actor {

	public Texture texture = null;
	public boolean flipped = false;

	public void setTexture(Texture texture) {
		this.texture = texture;
		scale = 1.0f;
		setSize(texture.width, texture.height, true, true);
	}

	/** A fresh node showing texture tinted rgb. */
	public void setup(Texture texture, int[] rgb) {
		init();
		setTexture(texture);
		setColor(rgb);
	}

	/** One quad of the whole texture over the node's box, in its tint (white without one) and alpha; flipped mirrors it. */
	@Override
	public void drawSelf(float left, float top) {
		setGraphicsColor();
		Graphics.activeBatch.addQuad(texture.ref, left, top, width, height, flipped ? 1.0f : 0.0f, 0.0f, flipped ? 0.0f : 1.0f, 1.0f);
	}
}
