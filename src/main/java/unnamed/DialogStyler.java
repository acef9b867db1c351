package unnamed;

/** Gives a two-button dialog the theme's text colour (the night theme's light text on its dark box). */
public final class DialogStyler {

	public static void style(Panel panel) {
		if (panel.messageLabel != null) {
			panel.messageLabel.setColor(ThemeColors.nightMode ? ThemeColors.altTextColor : ThemeColors.textColor);
		}
	}
}
