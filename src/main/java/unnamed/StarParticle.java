package unnamed;

/** One star of a StarEmitter, with its speed in units per ms. */
public final class StarParticle extends ImageNode {

	public StarEmitter emitter;
	public float vx;
	public float vy;
}
