package unnamed;

/** A free list of actors kept between bursts, headed by a sentinel link (next/prev rings back to it when empty). */
public final class ActorPool {

	public final int kind;
	public final boolean owned;
	public LinkNode sentinel;

	public ActorPool(int kind, boolean owned) {
		this.kind = kind;
		this.owned = owned;
	}
}
