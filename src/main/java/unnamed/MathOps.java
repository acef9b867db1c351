package unnamed;

/** The engine's math helpers (smallest form EasingFunction needs). */
public final class MathOps {
    public static float abs(float value) {
        return Math.abs(value);
    }
}
