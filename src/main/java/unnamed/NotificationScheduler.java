package unnamed;

/** The reminder scheduler; set once reminders are scheduled (RuntimeUtils.scheduleNotifications). */
public final class NotificationScheduler {

	public static NotificationScheduler instance;
}
