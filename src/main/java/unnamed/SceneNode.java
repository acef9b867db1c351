package unnamed;

/**
 * A whole screen: the root node the engine updates and draws (ResourceLoader.currentScene). It spans the logical
 * screen; the layout unit is the height left between the top and bottom insets.
 */
public class SceneNode extends Actor {

	/** Safe-area insets of the device in screen pixels; nothing sets them, so they stay 0. */
	public static float insetTop = 0.0f;
	public static float insetBottom = 0.0f;

	@Override
	public void init() {
		super.init();
		anchorX = 0.0f;
		anchorY = 0.0f;
		width = ThemeColors.screenWidth;
		height = ThemeColors.screenHeight;
	}

	public static float getTopInset() {
		return insetTop;
	}

	/** The layout unit: the visible height below the top inset and above the bottom one. */
	public float getSceneHeight() {
		return height - insetTop - insetBottom;
	}

	/** Max visible y. */
	public float getVisibleBottom() {
		return height - insetBottom;
	}

	/** Input hook, once per frame before update: returns true when the input was taken. */
	public boolean handleInput() {
		return false;
	}

	/** Per-frame hook before the animations step. */
	public void updateVisibility(int dt) {
	}

	/** Hook for the currency timers (timed bonus, token refill) to show what they granted. */
	public void refreshCurrency() {
	}

	/** Hook for the screen to hide the platform views (banner ad) it does not show. */
	public void onHide() {
	}

	public void beforeUpdate() {
		handleInput();
	}

	@Override
	public void update(int dt) {
		updateVisibility(dt);
		super.update(dt);
	}
}
