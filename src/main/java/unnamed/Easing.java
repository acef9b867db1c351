package unnamed;

/**
 * The engine's easing dispatcher (smallest form EasingFunction needs; the engine's owner writes the full type table):
 * the shared Back and Elastic parameters and the bounce curves EasingFunction calls by this table's numbers.
 */
public final class Easing {
    public static float overshoot = 1.70158f;
    public static float period;
    public static float amplitude;

    private static final EasingFunction BOUNCE_IN = new EasingFunction(2);
    private static final EasingFunction BOUNCE_OUT = new EasingFunction(22);

    /** Type 25 is bounce-in and 26 bounce-out. */
    public static float ease(float t, float b, float c, float d, int type) {
        return (type == 25 ? BOUNCE_IN : BOUNCE_OUT).apply(t, b, c, d);
    }
}
