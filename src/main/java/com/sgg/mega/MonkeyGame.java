package com.sgg.mega;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import java.io.File;
import unnamed.JsonUtils;
import unnamed.ParamsBuilder;
import unnamed.PreferenceStore;
import unnamed.ResourceLoader;

/**
 * The activity that hosts the game (smallest form for the runtime files: the engine's owner writes the full class;
 * its NotificationPublisher is the engine's).
 */
public class MonkeyGame extends Activity {

	public static MonkeyGame instance;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		instance = this;
		if (ResourceLoader.prefs == null) {
			ResourceLoader.prefs = new PreferenceStore(new File(getFilesDir(), "prefs.json"));
		}
		JsonUtils.appConfig = ParamsBuilder.loadWallet();
	}

	/** Posts the scheduled reminder carried by the alarm's extras. */
	public static class NotificationPublisher extends BroadcastReceiver {

		public static final String CHANNEL = "nuts_notifications";
		public static int a = 0;

		@Override
		public void onReceive(Context context, Intent intent) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification.Builder builder;
			if (Build.VERSION.SDK_INT >= 26) {
				manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
				builder = new Notification.Builder(context, CHANNEL);
			} else {
				builder = new Notification.Builder(context);
			}
			Intent open = new Intent(context, MonkeyGame.class);
			builder.setContentTitle(intent.getStringExtra("nuts_notification_title"))
					.setContentText(intent.getStringExtra("nuts_notification_text"))
					.setSmallIcon(intent.getBooleanExtra("nuts_notification_has_small_icon", false)
							? android.R.drawable.ic_popup_reminder : context.getApplicationInfo().icon)
					.setAutoCancel(true)
					.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
			manager.notify(intent.getIntExtra("nuts_notification_id", 0), builder.build());
		}
	}
}
