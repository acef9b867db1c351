package unnamed;

/** The sentinel link of an ActorPool. */
public final class PoolLink extends LinkNode {

	public final int kind;
	public final boolean owned;

	public PoolLink(int kind, boolean owned) {
		this.kind = kind;
		this.owned = owned;
	}
}
