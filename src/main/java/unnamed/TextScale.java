package unnamed;

/** Factor applied to title text sizes for the current language's script. */
public final class TextScale {

	public static float factor = 1.0f;
}
