/*
 * Calls MonkeyGame.NotificationPublisher's receiver directly with an alarm intent carrying the
 * nuts_notification extras, then reads Robolectric's notification manager shadow. The notification
 * must be posted under the id from the intent, with the intent's title and text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.sgg.mega.MonkeyGame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EngineHostTest {

	@Test
	public void reminderAlarmPostsItsNotification() {
		Context context = RuntimeEnvironment.getApplication();
		Intent alarm = new Intent(context, MonkeyGame.NotificationPublisher.class);
		// The id extra decides which id the notification is posted under, so it is read back as 3
		// below.
		alarm.putExtra("nuts_notification_id", 3);
		alarm.putExtra("nuts_notification_has_small_icon", true);
		alarm.putExtra("nuts_notification_title", "T");
		alarm.putExtra("nuts_notification_text", "X");
		new MonkeyGame.NotificationPublisher().onReceive(context, alarm);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification posted = Shadows.shadowOf(manager).getNotification(3);
		assertEquals("T", posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("X", posted.extras.getString(Notification.EXTRA_TEXT));
	}
}
