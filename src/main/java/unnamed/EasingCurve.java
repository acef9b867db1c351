package unnamed;

/** An easing curve: the value at time t of a change c from b over the duration d. */
public interface EasingCurve {
    float apply(float t, float b, float c, float d);
}
