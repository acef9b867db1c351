package com.sgg.mega;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.Actor;
import unnamed.AsyncUtil;
import unnamed.LabelNode;
import unnamed.PromoServer;
import unnamed.ResourceLoader;
import unnamed.ThemeColors;
import unnamed.StoreQuery;

/**
 * The start launcher (not a test of the suite): runs MonkeyGame in Robolectric from the script named by the system
 * property "script", one step a line: tap x y, back, wait n (frames), restart; # starts a comment. After the start and
 * each step it prints the current screen's class, the sound and night-mode settings and every visible label's text with the screen position of its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartScript {

	public ActivityController<MonkeyGame> controller;
	public MonkeyGame game;

	public static void main(String[] args) {
		System.setProperty("script", args[0]);
		JUnitCore.main(StartScript.class.getName());
	}

	@Test
	public void run() throws Exception {
		if (System.getProperty("promo") != null) {
			// The promo server stand-in serves the folder named by "promo" on a free port of this machine.
			StoreQuery.baseUrl = "http://127.0.0.1:" + PromoServer.start("127.0.0.1", 0, new java.io.File(System.getProperty("promo")))
					.getAddress().getPort() + "/";
		}
		start();
		show("start");
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			String[] step = line.replaceAll("#.*", "").trim().split("\\s+");
			if (step[0].isEmpty()) {
				continue;
			}
			switch (step[0]) {
				case "tap":
					tap(Float.parseFloat(step[1]), Float.parseFloat(step[2]));
					break;
				case "back":
					back();
					break;
				case "wait":
					frames(Integer.parseInt(step[1]));
					break;
				case "restart":
					controller.pause().stop().destroy();
					start();
					break;
				default:
					throw new IllegalArgumentException("Unknown step: " + line);
			}
			show(line.trim());
			if (game.isFinishing()) {
				return;
			}
		}
	}

	/** Creates the activity, gives it its surface (Robolectric runs no GL thread) and draws the first frame. */
	public void start() {
		// A new process starts with no pending engine task (an old request may still be answering).
		java.util.Arrays.fill((Object[]) AsyncUtil.tasks.items, null);
		AsyncUtil.tasks.count = 0;
		AsyncUtil.activeTask = null;
		controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		game = controller.get();
		game.onSurfaceCreated(null, null);
		game.onSurfaceChanged(null, game.view.getWidth(), game.view.getHeight());
		frames(1);
	}

	/** Waits until the GL thread has run the events queued so far (touches, keys, resume). */
	public void sync() {
		CountDownLatch done = new CountDownLatch(1);
		game.view.queueEvent(done::countDown);
		try {
			done.await();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs n frames of 16 ms. */
	public void frames(int n) {
		for (int i = 0; i < n && !game.isFinishing(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			game.onDrawFrame(null);
		}
	}

	public void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		sync();
		frames(1);
		game.onTouchEvent(MotionEvent.obtain(now, now + 16, MotionEvent.ACTION_UP, x, y, 0));
		sync();
		frames(1);
	}

	public void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		sync();
		frames(1);
	}

	public void show(String step) {
		System.out.println("> " + step);
		if (game.isFinishing()) {
			System.out.println("program ended");
			return;
		}
		Actor scene = ResourceLoader.currentScene;
		System.out.println("screen: " + (scene == null ? "none" : scene.getClass().getSimpleName()) + ", sound "
				+ (ResourceLoader.soundPlayer.enabled ? "on" : "off") + ", night mode " + (ThemeColors.nightMode ? "on" : "off"));
		if (scene != null) {
			labels(scene);
		}
	}

	public void labels(Actor node) {
		if (!node.visible) {
			return;
		}
		if (node instanceof LabelNode && !((LabelNode) node).text.isEmpty()) {
			System.out.printf("  \"%s\" at (%d, %d)%n", ((LabelNode) node).text,
					Math.round(node.screenLeft() + node.width / 2), Math.round(node.screenTop() + node.height / 2));
		}
		for (Actor child : node.children) {
			labels(child);
		}
	}
}
