/*
 * Runs one burst for each showing. Each update adds dt to elapsed, launches the stars once on the
 * first frame past delay, then moves every visible star and fades them all by the same fraction of
 * duration. spawned and finished carry this state from frame to frame.
 */
package unnamed;

/**
 * The celebration's star burst. Shown (visible) with elapsed 0, it waits delay ms, then throws burstCount stars of its
 * particle list from its position; they fly, fall with gravity and fade, and after duration ms it hides again.
 */
public final class StarEmitter extends Actor {

	public boolean active;
	public Texture texture;
	public float particleWidth;
	public float particleHeight;
	public int duration;
	public float scaleRate;
	public ItemArray particles;
	public ActorPool pool;
	public float spawnInterval;
	public float gravity;
	public float drag;
	public float minAngle;
	public int burstCount;
	public float angleSpread;
	public float speed;
	public float speedVariance;
	public float spin;
	public float fadeDelay;
	public float fadeRate;
	public float minRise;
	public float maxRise;
	public int delay;
	public float spinSpread;
	public int spawned;
	public int elapsed;
	public boolean finished;
	public int colorIndex;
	public int[][] colors;

	@Override
	public void update(int dt) {
		super.update(dt);
		// A hidden or inactive emitter returns here without adding dt, so its elapsed time stands
		// still.
		if (!visible || !active) {
			return;
		}
		elapsed += dt;
		if (elapsed < delay) {
			return;
		}
		// spawned stays above 0 until the burst ends, so the stars launch once per showing; with
		// an empty particle list it stays 0 and this loop runs again each frame.
		if (spawned == 0) {
			finished = false;
			for (int i = 0; i < particles.size && spawned < burstCount; i++) {
				StarParticle star = particles.get(i);
				double angle = Math.toRadians(minAngle + RandomSource.nextFloat() * angleSpread);
				float v = speed + RandomSource.nextFloat() * speedVariance;
				star.vx = (float) Math.cos(angle) * v;
				star.vy = -(float) Math.sin(angle) * v;
				star.x = x;
				star.y = y;
				star.scale = 1.0f;
				star.setSize(particleWidth, particleHeight, false, false);
				star.setAlpha(1.0f);
				star.visible = true;
				spawned++;
			}
		}
		// Part of the lifetime used: with delay 500, duration 1000 and elapsed 1000 it is 0.5, so
		// each star gets alpha 0.5.
		float life = (float) (elapsed - delay) / duration;
		for (int i = 0; i < particles.size; i++) {
			StarParticle star = particles.get(i);
			if (star.visible) {
				star.vy -= gravity * dt;
				star.x += star.vx * dt;
				star.y += star.vy * dt;
				star.setAlpha(Math.max(0.0f, 1.0f - life));
				star.visible = life < 1.0f;
			}
		}
		if (life >= 1.0f) {
			visible = false;
			finished = true;
			// elapsed is not cleared here, so it has to be set back to 0 when the emitter is shown
			// again; clearing spawned lets that showing launch new stars.
			spawned = 0;
		}
	}
}
