package unnamed;

/** An image button; kind 0 is the night toggle, 1 the sound toggle, 2 a plain image. */
public class Button extends ImageNode {

	public final int kind;
	public boolean enabled = true;

	public Button(int kind) {
		this.kind = kind;
	}
}
