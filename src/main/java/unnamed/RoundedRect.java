package unnamed;

/** A filled rectangle with rounded corners of the given radius, in one colour. */
public final class RoundedRect extends Actor {

	public float radius = 0.0f;

	public final void setup(float w, float h, float radius, int[] rgb) {
		init();
		setSize(w, h, true, true);
		this.radius = radius;
		setColor(rgb);
	}

	@Override
	public void setSize(float w, float h, boolean resizeChildren, boolean moveChildren) {
		if (width != 0.0f && height != 0.0f) {
			radius *= Math.min(w / width, h / height);
		}
		super.setSize(w, h, resizeChildren, moveChildren);
	}
}
