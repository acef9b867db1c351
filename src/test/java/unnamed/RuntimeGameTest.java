/*
 * Tests the game's runtime bookkeeping against a preference file kept in a temporary folder: timed
 * refill and bonus slots, the saved store and wallet, daily notification alarms and the
 * notification broadcast receiver. restart reopens the preferences from the same file and reloads
 * the wallet, so a test can check what survives a new start. tearDown puts back the static
 * interval, offset and language that tests change. Alarms and notifications are read back through
 * Robolectric shadows.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.sgg.mega.MonkeyGame;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class RuntimeGameTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	File file;
	MonkeyGame activity;

	@Before
	public void setUp() throws Exception {
		// Creating and then deleting the file leaves a fresh path with nothing behind it, so each
		// test starts from empty preferences.
		file = dir.newFile("prefs.json");
		file.delete();
		activity = Robolectric.buildActivity(MonkeyGame.class).get();
		MonkeyGame.instance = activity;
		restart();
	}

	@After
	public void tearDown() {
		// Static fields outlive one test, so the values tests change are reset to 24, 25 and 0.
		RuntimeUtils.intervalHours = 24;
		RuntimeUtils.offset = 25;
		ResourceLoader.language = 0;
	}

	/** As at a new start: the preferences read from their file, the store and the wallet loaded again. */
	void restart() {
		// Both static fields share one new store read from the file.
		ResourceLoader.prefs = ResourceLoader.n = new PreferenceStore(file);
		// Cleared so the store has to be loaded again instead of being reused from memory.
		RuntimeUtils.store = null;
		JsonUtils.appConfig = ParamsBuilder.loadWallet();
	}

	static SimpleDateTime minutesFromNow(int minutes) {
		SimpleDateTime time = new SimpleDateTime();
		time.setFields(ThemeColors.f());
		// A negative minute count gives an earlier time, which makes a slot already due.
		time.addOffset(0, minutes);
		return time;
	}

	static SimpleDateTime now() {
		return minutesFromNow(0);
	}

	List<ShadowAlarmManager.ScheduledAlarm> alarms() {
		return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
	}

	@Test
	public void tokenRefillAddsOneIncrementPerPeriodAndClearsTheSlotAtTheCap() {
		JsonUtils.appConfig.setAmount(1, 1);
		RuntimeUtils.saveConfigEntry(0, minutesFromNow(-65));
		// Slot 0 overdue by 65 minutes: consuming lifts amount 1 from 1 to 4 and sets the next due
		// time within the next 30 minutes.
		assertTrue(RuntimeUtils.tryConsume(0));
		assertEquals(4, JsonUtils.appConfig.getAmount(1));
		SimpleDateTime next = RuntimeUtils.loadConfigEntry(0);
		assertTrue(next.compareTo(now()) > 0);
		assertTrue(next.compareTo(minutesFromNow(30)) < 0);
		assertFalse(RuntimeUtils.tryConsume(0));

		// Overdue by 600 minutes: the amount stops at maxValue and the slot is cleared, so nothing
		// is due afterwards.
		RuntimeUtils.saveConfigEntry(0, minutesFromNow(-600));
		assertTrue(RuntimeUtils.tryConsume(0));
		assertEquals(RuntimeUtils.maxValue, JsonUtils.appConfig.getAmount(1));
		assertNull(RuntimeUtils.loadConfigEntry(0));
		assertFalse(RuntimeUtils.tryConsume(0));
	}

	@Test
	public void saveStoreAndWalletSurviveARestartCiphered() {
		SimpleDateTime due = new SimpleDateTime();
		due.setFields(new int[] {2031, 3, 7, 9, 5, 4, 12});
		RuntimeUtils.saveConfigEntry(1, due);
		RuntimeUtils.store.putBoolean("r", true);
		RuntimeUtils.saveConfigStore();
		JsonUtils.appConfig.setAmount(0, 77);
		JsonUtils.appConfig.setAmount(1, -3);
		String saved = ResourceLoader.prefs.getString("bon", "");
		assertFalse(saved.isEmpty());
		// Neither the slot key nor its year appears in the saved text, and the wallet text lacks
		// the word coins, so neither is stored as plain text.
		assertFalse(saved.contains("b1") || saved.contains("2031"));
		assertFalse(ResourceLoader.prefs.getString("cur", "").contains("coins"));

		restart();
		SimpleDateTime loaded = RuntimeUtils.loadConfigEntry(1);
		assertArrayEquals(new int[] {2031, 3, 7, 9, 5, 4, 12},
			new int[] {loaded.year, loaded.month, loaded.day, loaded.hour, loaded.minute, loaded.second, loaded.zoneOffset});
		assertTrue(RuntimeUtils.store.getBoolean("r", false));
		assertEquals(77, JsonUtils.appConfig.getAmount(0));
		// The -3 set before the restart loads back as 0.
		assertEquals(0, JsonUtils.appConfig.getAmount(1));

		RuntimeUtils.clearStoredSlot(1);
		restart();
		assertNull(RuntimeUtils.loadConfigEntry(1));
		// Clearing slot 1 leaves the store's r flag in place.
		assertTrue(RuntimeUtils.store.getBoolean("r", false));
	}

	@Test
	public void notificationsSetFiveAlarmsOnceAndNoneWithoutIntervalOffsetOrLanguage() {
		long before = System.currentTimeMillis();
		RuntimeUtils.scheduleNotifications(false);
		List<ShadowAlarmManager.ScheduledAlarm> set = alarms();
		// Five alarms, one every 24 hours from now, each matched to within a minute.
		assertEquals(5, set.size());
		long hour = 3600 * 1000L;
		for (int k = 1; k <= 5; k++) {
			long expected = before + k * 24 * hour;
			boolean found = false;
			for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
				found |= Math.abs(alarm.getTriggerAtMs() - expected) < 60000;
			}
			assertTrue("alarm at " + k + " x 24 h", found);
		}
		SimpleDateTime slot = RuntimeUtils.loadConfigEntry(1);
		assertTrue(slot.compareTo(minutesFromNow(24 * 60 - 1)) > 0 && slot.compareTo(minutesFromNow(24 * 60 + 1)) < 0);

		RuntimeUtils.intervalHours = 48;
		RuntimeUtils.scheduleNotifications(false);
		// A second call with another interval leaves the existing slot where it was.
		assertEquals(0, RuntimeUtils.loadConfigEntry(1).compareTo(slot));

		RuntimeUtils.intervalHours = 0;
		RuntimeUtils.scheduleNotifications(true);
		// With interval 0 and true the slot is cleared; offset 0, or language -1, leaves it unset.
		assertNull(RuntimeUtils.loadConfigEntry(1));
		RuntimeUtils.intervalHours = 24;
		RuntimeUtils.offset = 0;
		RuntimeUtils.scheduleNotifications(false);
		assertNull(RuntimeUtils.loadConfigEntry(1));
		RuntimeUtils.offset = 25;
		ResourceLoader.language = -1;
		RuntimeUtils.scheduleNotifications(false);
		assertNull(RuntimeUtils.loadConfigEntry(1));
	}

	@Test
	public void returnBonusPaysOffsetCoinsWhenDueAndSchedulesAgain() {
		JsonUtils.appConfig.setAmount(0, 10);
		assertFalse(RuntimeUtils.tryConsume(1));
		RuntimeUtils.saveConfigEntry(1, minutesFromNow(-1));
		assertTrue(RuntimeUtils.tryConsume(1));
		// 10 plus the offset 25 gives 35; the slot moves into the future and the five alarms are
		// set again.
		assertEquals(35, JsonUtils.appConfig.getAmount(0));
		assertTrue(RuntimeUtils.loadConfigEntry(1).compareTo(now()) > 0);
		assertEquals(5, alarms().size());
		assertFalse(RuntimeUtils.tryConsume(1));

		RuntimeUtils.offset = -50;
		RuntimeUtils.saveConfigEntry(1, minutesFromNow(-1));
		assertTrue(RuntimeUtils.tryConsume(1));
		// 35 − 50 would be −15; the amount stops at 0.
		assertEquals(0, JsonUtils.appConfig.getAmount(0));
	}

	@Test
	public void publisherPostsTheAlarmsTitleAndText() {
		// The receiver is given id 3, the small-icon flag and the first title and message.
		Intent intent = new Intent(activity, MonkeyGame.NotificationPublisher.class)
			.putExtra("nuts_notification_id", 3)
			.putExtra("nuts_notification_has_small_icon", true)
			.putExtra("nuts_notification_title", Strings.notificationTitles[0])
			.putExtra("nuts_notification_text", Strings.notificationMessages[0]);
		new MonkeyGame.NotificationPublisher().onReceive(activity, intent);
		// The notification manager's shadow holds what was posted under id 3.
		Notification posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
		assertEquals(Strings.notificationTitles[0], posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(Strings.notificationMessages[0], posted.extras.getString(Notification.EXTRA_TEXT));
	}
}
