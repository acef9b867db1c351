package unnamed;

/** The hints dialog: one row per hint with its coin cost (values); a touch on row i closes it and reports i. */
public final class StatsPanel extends Dialog {

	public MenuButton[] rows = new MenuButton[0];
	public int[] values = new int[0];

	public StatsPanel(int kind) {
	}

	/** After a balance change: rows the coins do not pay for show dimmed. */
	public final void refresh() {
		int coins = JsonUtils.appConfig.getAmount(0);
		for (int i = 0; i < rows.length; i++) {
			if (rows[i] != null) {
				rows[i].setAlpha(coins >= values[i] ? 1.0f : 0.5f);
			}
		}
	}

	@Override
	public final boolean handleInput() {
		if (super.handleInput()) {
			return true;
		}
		if (visible && Input.getTouchCount() != 0) {
			for (int i = 0; i < rows.length; i++) {
				if (rows[i] != null && rows[i].contains(Input.touchX(), Input.touchY())) {
					ResourceLoader.soundPlayer.play(0);
					close(i);
					return true;
				}
			}
		}
		return visible;
	}
}
