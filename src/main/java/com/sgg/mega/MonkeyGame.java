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
import unnamed.bb;

/** Smallest form of the game's activity the runtime files need (the engine's owner writes the full class). */
public class MonkeyGame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bb.r = new bb(this);
		if (ResourceLoader.prefs == null) {
			ResourceLoader.prefs = new PreferenceStore(new File(getFilesDir(), "prefs.json"));
		}
		JsonUtils.appConfig = ParamsBuilder.loadWallet();
	}

	/** Posts the reminder an alarm carries: its id, title and text, with the small icon when asked. */
	public static class NotificationPublisher extends BroadcastReceiver {

		public static int a = android.R.drawable.star_on;

		public static final String CHANNEL = "nuts_reminders";

		@Override
		public void onReceive(Context context, Intent intent) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification.Builder builder;
			if (Build.VERSION.SDK_INT >= 26) {
				manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
				builder = new Notification.Builder(context, CHANNEL);
			} else {
				builder = new Notification.Builder(context);
			}
			Intent launch = new Intent(context, MonkeyGame.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			builder.setContentTitle(intent.getStringExtra("nuts_notification_title"))
				.setContentText(intent.getStringExtra("nuts_notification_text"))
				.setSmallIcon(intent.getBooleanExtra("nuts_notification_has_small_icon", false) ? a : context.getApplicationInfo().icon)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
			manager.notify(intent.getIntExtra("nuts_notification_id", 0), builder.build());
		}
	}
}
