package unnamed;

/** The tutorial hand pointing at the next puzzle. */
public final class PointerHand extends ImageNode {

	public Holder holder = null;
	/** Its displayed height. */
	public float size = 0.0f;
	public boolean flag = false;
}
