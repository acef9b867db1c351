package unnamed;

/** A box of allowed values per axis. */
public final class Bounds {

	public float minX = 0.0f;
	public float minY = 0.0f;
	public float maxX = 0.0f;
	public float maxY = 0.0f;
}
