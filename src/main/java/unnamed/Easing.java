package unnamed;

/**
 * Easing by type number. Type 0 (and any type without a curve) is linear; curves[type] holds the others, filled by the
 * easing functions' owner. The statics are the shared parameters of the back and elastic curves.
 */
public final class Easing {

	public static float overshoot = 1.70158f;
	public static float period = 0.0f;
	public static float amplitude = 0.0f;
	public static EasingCurve[] curves = new EasingCurve[32];

	public static float ease(float t, float b, float c, float d, int type) {
		if (type > 0 && type < curves.length && curves[type] != null) {
			return curves[type].apply(t, b, c, d);
		}
		return c * t / d + b;
	}
}
