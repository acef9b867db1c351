package unnamed;

/** A box holding one node (the tutorial hand, the hint bar's text). */
public final class Holder extends Actor {

	public Actor content = null;
}
