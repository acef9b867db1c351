package unnamed;

/** Token refill panel of the map bar: a "+n" nut and the time left to the next refill (m:ss). */
public final class BonusPanel extends Actor {

	public LabelNode countLabel = null;
	public ImageNode icon = null;
	/** Seconds left to the next refill. */
	public int count = 0;

	public final void setProgress(int minutes, int seconds) {
		count = minutes * 60 + seconds;
		countLabel.setText(minutes + ":" + (seconds < 10 ? "0" : "") + seconds, "");
		width = countLabel.getRight();
		visible = true;
	}

	/** Tokens are full: no refill runs, so the panel hides. */
	public final void onMaxReached() {
		count = 0;
		visible = false;
	}

	/** Shows the time left to the next token refill (RuntimeUtils slot 0); hides when no refill runs. */
	public final void refresh() {
		SimpleDateTime due = RuntimeUtils.loadConfigEntry(0);
		if (due == null) {
			onMaxReached();
			return;
		}
		java.util.Calendar at = java.util.Calendar.getInstance();
		at.set(due.year, due.month - 1, due.day, due.hour, due.minute, due.second);
		long left = Math.max(0L, (at.getTimeInMillis() - System.currentTimeMillis()) / 1000L);
		setProgress((int) (left / 60L), (int) (left % 60L));
	}
}
