package unnamed;

import java.util.Random;

/** The game's random numbers. */
public final class RandomSource {

	public static Random random = new Random();

	/** Uniform in [0, 1). */
	public static float nextFloat() {
		return random.nextFloat();
	}
}
