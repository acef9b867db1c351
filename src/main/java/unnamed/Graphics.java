package unnamed;

/** The drawing context of the frame: the main sprite batch, the batch drawn into now, and the drawing state. */
public final class Graphics {

	public static SpriteBatch mainBatch;
	public static SpriteBatch activeBatch;
	public static final GraphicsState state = new GraphicsState();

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
