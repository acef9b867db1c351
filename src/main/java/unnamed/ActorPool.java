package unnamed;

/** A free list of actors kept between bursts, headed by a sentinel link (next/prev rings back to it when empty). */
public final class ActorPool {

	public LinkNode sentinel;

	public ActorPool(int kind, boolean owned) {
	}
}
