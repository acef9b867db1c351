package unnamed;

/** The drawing context of the frame: the main sprite batch, the batch drawn into now, and the drawing state. */
public final class Graphics {

	public static SpriteBatch mainBatch;
	public static SpriteBatch activeBatch;
	public static final GraphicsState state = new GraphicsState();

	/** The image at path; a font sheet's frameCount glyphs are cut from it where text is drawn, flags are the engine's image flags. */
	public static Texture loadImage(String path, int frameCount, int flags) {
		return ResourceLoader.assets.getTexture(path);
	}

	public static void setMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
		state.ix = ix;
		state.iy = iy;
		state.jx = jx;
		state.jy = jy;
		state.tx = tx;
		state.ty = ty;
	}

	public static void setColor(float red, float green, float blue) {
		state.red = red;
		state.green = green;
		state.blue = blue;
	}

	public static void setAlpha(float alpha) {
		state.alpha = alpha;
	}
}
