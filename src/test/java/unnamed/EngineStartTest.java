/*
 * Drives the whole program through StartScript under Robolectric. start launches the game,
 * frames(n) runs n frames of 16 ms each, sync applies pending input and lifecycle work, and back
 * sends the back key. The tests cover the first start against a local HTTP server that answers the
 * promo query, the per-frame order of input, update and draw, the ways the program ends, the first
 * frame of a relaunch, restoring from the cloud copy, and the batch counts of the draw walk.
 * startOnTheMenu stores language 0 first, so start opens the menu instead of the language picker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.sgg.mega.StartScript;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineStartTest {

	StartScript app = new StartScript();

	/** Starts with the language chosen before, as at every start after the first. */
	void startOnTheMenu() {
		// Writing prefs.json before start makes this a returning start, with the language already
		// chosen.
		PreferenceStore prefs = new PreferenceStore(new File(RuntimeEnvironment.getApplication().getFilesDir(), "prefs.json"));
		prefs.putInt("language", 0);
		prefs.flush();
		app.start();
	}

	@Test
	public void firstStartBuildsTheEngineShowsTheLanguageChoiceAndFetchesThePromo() throws Exception {
		// Port 0 lets the system pick a free port. The handler records each request path and
		// answers every request with the same promo JSON.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		ArrayList<String> paths = new ArrayList<>();
		server.createContext("/", exchange -> {
			paths.add(exchange.getRequestURI().getPath());
			byte[] body = "{\"adId\":\"promo_x\",\"appId\":\"com.example\"}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The promo query's base URL is pointed at the port the server actually bound.
		StoreQuery.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		try {
			app.start();
			assertTrue(ResourceLoader.currentScene instanceof LanguageScreen);
			ServiceHolder game = (ServiceHolder) com.sgg.mega.MonkeyGame.delegate;
			assertSame(Input.keys, game.third);
			assertSame(SoundBank.player, game.second);
			assertEquals(32, ((SoundChannel[]) SoundBank.player.third).length);
			assertTrue(ResourceLoader.soundPlayer.enabled);
			StoreQuery query = AppGlobals.storeQuery;
			// Waits for the query to finish: up to 200 rounds, each a 10 ms sleep followed by one
			// frame.
			for (int i = 0; i < 200 && !query.done; i++) {
				Thread.sleep(10);
				app.frames(1);
			}
			// Exactly one request reached the server, and the finished query became
			// JsonUtils.promo.
			assertEquals("[/com.sgg.mega.1]", paths.toString());
			assertSame(query, JsonUtils.promo);
			// No async tasks remain once the promo has been stored.
			assertEquals(0, AsyncUtil.tasks.count);
		} finally {
			server.stop(0);
		}
	}

	/**
	 * Static so that the nested Probe can log into it; each test clears it before the part it
	 * checks.
	 */
	static ArrayList<String> seen = new ArrayList<>();

	static class Probe extends SceneNode {
		@Override
		public boolean handleInput() {
			// Each input pass logs the touch count and whether a back request is pending in that
			// frame.
			seen.add("input " + Input.getTouchCount() + " back " + ResourceLoader.backRequest.pending);
			return false;
		}

		@Override
		public void updateVisibility(int dt) {
			seen.add("update " + dt);
		}

		@Override
		public void drawSelf(float left, float top) {
			seen.add("draw " + tag);
		}

		@Override
		public void refreshCurrency() {
			seen.add("currency");
		}

		@Override
		public void onHide() {
			seen.add("hide");
		}
	}

	@Test
	public void framesRunInputUpdateAndTheDrawWalkAndResumeResetsTheClock() throws Exception {
		app.start();
		Probe scene = new Probe();
		scene.tag = "scene";
		Actor shown = new Actor() {
			@Override
			public void drawSelf(float left, float top) {
				seen.add("draw shown");
			}
		};
		Actor hidden = new Actor() {
			@Override
			public void drawSelf(float left, float top) {
				seen.add("draw hidden");
			}
		};
		hidden.visible = false;
		scene.addChild(shown);
		scene.addChild(hidden);
		seen.clear();
		ResourceLoader.setScreen(scene);
		app.frames(1);
		long now = SystemClock.uptimeMillis();
		// The touch is only applied by sync, so it is counted in the next frame's input and not in
		// later ones.
		app.game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
		app.sync();
		app.frames(1);
		app.frames(1);
		app.game.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		app.sync();
		app.frames(1);
		app.frames(1);
		RuntimeUtils.scheduleNotifications(false); // reminders on: resuming clears shown notifications
		NotificationManager notes = (NotificationManager) app.game.getSystemService(Context.NOTIFICATION_SERVICE);
		notes.notify(1, new Notification.Builder(app.game, "c").build());
		// Five seconds pass while paused; resume resets the clock, so the next frame still gets 16
		// ms instead of the paused time.
		app.controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		app.controller.resume();
		app.sync();
		// Resuming cleared the notification posted above, because reminders were switched on.
		assertEquals(0, shadowOf(notes).size());
		app.frames(1);
		// Six frames: the touch counts once, back is pending in one frame only, the hidden child
		// is never drawn and every update gets 16 ms. The resume adds one currency refresh before
		// the last frame.
		assertEquals("[hide, input 0 back false, update 16, draw scene, draw shown, "
				+ "input 1 back false, update 16, draw scene, draw shown, "
				+ "input 0 back false, update 16, draw scene, draw shown, "
				+ "input 0 back true, update 16, draw scene, draw shown, "
				+ "input 0 back false, update 16, draw scene, draw shown, currency, "
				+ "input 0 back false, update 16, draw scene, draw shown]", seen.toString());
		seen.clear();
		app.frames(125); // 2 s: the currency timers are checked once a second
		assertEquals(2, java.util.Collections.frequency(seen, "currency"));
		// The touch x stays at 10 from the earlier down event.
		assertEquals(10f, Input.touchX(), 0f);
		assertFalse(app.game.isFinishing());
	}

	@Test
	public void backOnTheMenuTheCloseKeyOrBackWithNoSceneEndTheProgram() {
		startOnTheMenu();
		assertTrue(ResourceLoader.currentScene instanceof GameMenuScreen);
		// Back on the menu finishes the activity.
		app.back();
		assertTrue(app.game.isFinishing());
		app.start();
		// handleResult(1, 432), run through the game, also finishes it.
		app.game.run(() -> com.sgg.mega.MonkeyGame.delegate.handleResult(1, 432));
		assertTrue(app.game.isFinishing());
		app.start();
		// With no current scene, back finishes it as well.
		ResourceLoader.setScreen(null);
		app.back();
		assertTrue(app.game.isFinishing());
	}

	@Test
	public void aRelaunchInTheSameProcessRunsItsFirstFrameAfter16Ms() {
		startOnTheMenu();
		// 300 frames and back end the first run. A new activity in the same process must still
		// report a 16 ms first update, not the time since the old run.
		app.frames(300);
		app.back();
		app.controller = Robolectric.buildActivity(com.sgg.mega.MonkeyGame.class).setup();
		app.game = app.controller.get();
		app.game.onSurfaceChanged(null, 320, 470);
		ResourceLoader.setScreen(new Probe());
		seen.clear();
		app.frames(1);
		assertTrue(seen.toString(), seen.contains("update 16"));
	}

	@Test
	public void aFreshInstallTakesItsLanguageWalletAndProgressFromTheCloudCopy() throws Exception {
		startOnTheMenu();
		JsonUtils.appConfig.setAmount(0, 77);
		ProgressStore.lastEntry.putInt("l_1", 1);
		ProgressStore.flush();
		// Moving prefs.json to cloud_save.json leaves the new install with no local settings, only
		// the cloud copy.
		app.controller.pause().stop().destroy();
		File files = app.game.getFilesDir();
		Files.move(new File(files, "prefs.json").toPath(), new File(files, "cloud_save.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
		app.start();
		// After two seconds of frames the language picker shows, but the balance of 77 is already
		// restored. The next start goes straight to the menu with the balance and level progress
		// kept.
		app.frames(125);
		assertTrue(ResourceLoader.currentScene instanceof LanguageScreen);
		assertEquals(77, JsonUtils.appConfig.getAmount(0));
		app.controller.pause().stop().destroy();
		app.start();
		assertTrue(ResourceLoader.currentScene instanceof GameMenuScreen);
		assertEquals(77, JsonUtils.appConfig.getAmount(0));
		assertEquals(1, ProgressStore.getLevelState(1));
	}

	/** Quads the draw walk owes from node down: one per visible image, one per glyph of a visible label. */
	static int quads(Actor node) {
		// An invisible or fully transparent node hides its whole subtree, so nothing below it is
		// counted.
		if (!node.visible || node.alpha <= 0.0f) {
			return 0;
		}
		// An image costs one quad and a label one per character of its joined lines, so line
		// breaks cost nothing.
		int n = node instanceof ImageNode ? 1 : node instanceof LabelNode ? String.join("", ((LabelNode) node).lines).length() : 0;
		for (Actor child : node.children) {
			n += quads(child);
		}
		return n;
	}

	@Test
	public void theDrawWalkPutsAQuadPerVisibleImageAndGlyphInTheBatch() {
		startOnTheMenu();
		app.frames(1);
		// The scene draws into the active batch, which is set here to the main batch.
		SpriteBatch batch = Graphics.activeBatch = Graphics.mainBatch;
		assertEquals(0, batch.vertexCount);
		SceneNode scene = ResourceLoader.currentScene;
		scene.draw();
		int quads = quads(scene);
		assertTrue(quads > 20);
		// Each quad adds 4 vertices and 2 primitives, so q quads leave 4q vertices and 2q
		// primitives.
		assertEquals(4 * quads, batch.vertexCount);
		assertEquals(2 * quads, batch.primitiveCount);
		ImageNode image = (ImageNode) scene.children.get(0);
		// Index 4 of the vertex array holds the first image's right edge, screenLeft plus width,
		// and the first texture slot holds that image's texture.
		assertEquals(image.screenLeft() + image.width, batch.vertices[4], 0f);
		assertSame(image.texture.ref, batch.textures[0]);
	}
}
