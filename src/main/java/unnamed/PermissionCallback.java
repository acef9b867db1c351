package unnamed;

/** What to do with a permission answer; kind 3: the notification permission, granted turns the reminders on. */
public final class PermissionCallback {

	public final int kind;

	public PermissionCallback(int kind) {
		this.kind = kind;
	}

	public final void onResult(boolean granted) {
		if (kind == 3 && granted) {
			RuntimeUtils.scheduleNotifications(false);
		}
	}
}
