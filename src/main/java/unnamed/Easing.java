package unnamed;

/**
 * Easing by type number. Type 0 (and any type without a curve) is linear; curves[type] holds the others (25 is
 * bounce-in and 26 bounce-out, which EasingFunction calls by these numbers). The statics are the shared parameters of
 * the back and elastic curves.
 */
public final class Easing {

	public static float overshoot = 1.70158f;
	public static float period = 0.0f;
	public static float amplitude = 0.0f;
	public static EasingCurve[] curves = new EasingCurve[32];

	static {
		curves[25] = new EasingFunction(2);
		curves[26] = new EasingFunction(22);
	}

	public static float ease(float t, float b, float c, float d, int type) {
		if (type > 0 && type < curves.length && curves[type] != null) {
			return curves[type].apply(t, b, c, d);
		}
		return c * t / d + b;
	}
}
