package unnamed;

/** The display's density: pixels per density-independent pixel, set by the host. */
public final class Screen {

	public static float density = 1.0f;
}
