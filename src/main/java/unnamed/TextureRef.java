package unnamed;

/** A GL texture slot of the sprite batch: its GL name (handle), -1 for none. */
public final class TextureRef {

	public int handle = 0;

	public TextureRef(int kind) {
	}
}
