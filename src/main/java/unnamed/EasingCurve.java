package unnamed;

/** An easing curve: value at time t of a change c from b over duration d. */
public interface EasingCurve {

	float apply(float t, float b, float c, float d);
}
