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
}
