package unnamed;

/** The sentinel link of an ActorPool. */
public final class PoolLink extends LinkNode {

	public PoolLink(int kind, boolean owned) {
	}
}
