package unnamed;

/** Degree/radian factors of the engine's degree-based trigonometry. */
public final class AngleUnits {
    public static final float radiansToDegrees = 57.29578f;
    public static final float degreesToRadians = 0.017453292f;
}
