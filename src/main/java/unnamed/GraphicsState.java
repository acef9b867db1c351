package unnamed;

/** The drawing state: font, blend mode, the 2D matrix (ix, iy, jx, jy, tx, ty), colour and alpha. */
public final class GraphicsState {

	public Texture font;
	public int blendMode = 0;
	public float ix = 1.0f, iy = 0.0f, jx = 0.0f, jy = 1.0f, tx = 0.0f, ty = 0.0f;
	public float red = 255.0f, green = 255.0f, blue = 255.0f;
	public float alpha = 1.0f;
}
