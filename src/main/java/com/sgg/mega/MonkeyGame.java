/*
 * Runs the game in an Android activity. onCreate sets up the billing host, resource loader, wallet
 * config and store, then builds the GL surface and the delegate and makes this activity its
 * renderer. On the GL thread the delegate is created at the first onSurfaceChanged, and each frame
 * it updates, polls AsyncEvents and renders, all inside run(). Touches, the back, escape and menu
 * keys, and resume arrive on the UI thread and are passed through queueEvent, so only the GL
 * thread touches the delegate and Input. The nested receiver posts a notification built from an
 * alarm's extras; tapping it reopens this activity.
 */
package com.sgg.mega;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import unnamed.AsyncEvents;
import unnamed.Billing;
import unnamed.BillingHost;
import unnamed.GameDelegate;
import unnamed.GameHost;
import unnamed.Input;
import unnamed.JsonUtils;
import unnamed.ParamsBuilder;
import unnamed.ResourceLoader;
import unnamed.Screen;
import unnamed.ServiceHolder;
import unnamed.SpriteBatch;
import unnamed.StoreService;
import unnamed.ThemeColors;

/**
 * The activity that hosts the game: a GL surface whose frames run the game delegate (ServiceHolder), touches and keys
 * fed to the engine's input on the GL thread. The delegate ends the program by ReflectUtil.error(""): the activity
 * then finishes.
 */
public class MonkeyGame extends Activity implements GLSurfaceView.Renderer {

	public static MonkeyGame instance;
	/** The game; set before the surface is created. */
	public static GameDelegate delegate;

	public GLSurfaceView view;
	public boolean created = false;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// instance is read statically elsewhere (PermissionHelper.Host requests permissions
		// through it), so it must be set before anything uses it.
		instance = this;
		BillingHost.instance.game = this;
		ResourceLoader.init(this);
		// The wallet has to be loaded first, because Billing.start registers the products of every
		// currency it holds.
		JsonUtils.appConfig = ParamsBuilder.loadWallet();
		Billing.start(JsonUtils.appConfig);
		Screen.density = getResources().getDisplayMetrics().density;
		view = new GLSurfaceView(this);
		new GameHost(this, view);
		// The delegate is built now, but its create() waits for the first onSurfaceChanged, when a
		// GL context and the screen size exist.
		delegate = new ServiceHolder(1, false);
		view.setRenderer(this);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.onResume();
		// On the first onResume the delegate has not been created yet, so resume is only sent once
		// created is true.
		if (created) {
			view.queueEvent(() -> run(delegate::resume));
		}
	}

	@Override
	protected void onPause() {
		view.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Every registered store service gets its connection ended; the list holds raw Objects
		// that are cast to StoreService.
		for (Object service : BillingHost.instance.instances) {
			((StoreService) service).endConnection();
		}
		super.onDestroy();
	}

	/** Runs a step of the game; the program's end (an error with no message) finishes the activity. */
	public void run(Runnable step) {
		try {
			step.run();
		} catch (IllegalStateException e) {
			// Only an IllegalStateException whose message is exactly empty means the program
			// ended; any other message is rethrown so real errors still surface.
			if (!"".equals(e.getMessage())) {
				throw e;
			}
			finish();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Each surface creation, including a recreation after the GL context is lost, increments
		// this shared counter.
		SpriteBatch.currentContext++;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		ThemeColors.screenWidth = w;
		ThemeColors.screenHeight = h;
		// Later surface changes, such as a rotation, only update the stored screen size.
		if (!created) {
			created = true;
			run(delegate::create);
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		run(() -> {
			delegate.update();
			AsyncEvents.update();
			delegate.render();
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// The action index names the pointer that changed; it matters only for the POINTER_UP test
		// below.
		int changed = event.getActionIndex();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int id = event.getPointerId(i);
			// Only pointer ids 0 to 31 are forwarded to Input.
			if (id >= 32) {
				continue;
			}
			// Example: with two fingers down, lifting the second gives ACTION_POINTER_UP with
			// changed 1, so pointer 1 is sent as up and pointer 0 stays down.
			boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
					|| action == MotionEvent.ACTION_POINTER_UP && i == changed;
			// The coordinates are copied into locals before queueing, because the MotionEvent may
			// be recycled once this method returns.
			float x = event.getX(i);
			float y = event.getY(i);
			view.queueEvent(() -> Input.keys.touch(id, x, y, !up));
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int code = keyCode == KeyEvent.KEYCODE_BACK ? Input.KEY_BACK : keyCode == KeyEvent.KEYCODE_ESCAPE ? Input.KEY_ESCAPE
				: keyCode == KeyEvent.KEYCODE_MENU ? Input.KEY_MENU : 0;
		// Unmapped keys, and keys pressed before the delegate exists, get the activity's default
		// handling.
		if (code == 0 || !created) {
			return super.onKeyDown(keyCode, event);
		}
		// The key is handled inside run(), so a program end raised while handling it finishes the
		// activity.
		view.queueEvent(() -> run(() -> delegate.handleResult(1, code)));
		return true;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		unnamed.Platform.helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/** Posts the scheduled reminder carried by the alarm's extras. */
	public static class NotificationPublisher extends BroadcastReceiver {

		public static final String CHANNEL = "nuts_notifications";
		public static int a = 0;

		@Override
		public void onReceive(Context context, Intent intent) {
			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification.Builder builder;
			// API 26 and later require a channel; creating one with the same id again does not
			// make a duplicate.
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
			// The id comes from the extras and defaults to 0; posting again with the same id
			// replaces the earlier notification.
			manager.notify(intent.getIntExtra("nuts_notification_id", 0), builder.build());
		}
	}
}
