/*
 * A mutable pair of float coordinates, both set by the constructor.
 */
package unnamed;

/** A point. */
public final class Vec2 {

	public float x;
	public float y;

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
