/*
 * Tests the main menu's actions by tapping through the started app. Setup saves language 0 in
 * prefs and writes a promo file, then starts a local HTTP server on a free port that serves the
 * promo folder and points StoreQuery at it. It then starts the app and takes the current scene as
 * the menu. Progress, prefs and toggles are written through the game's own stores, so a rebuild or
 * restart reads them back; the server is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sgg.mega.StartScript;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main menu's jobs, driven by taps through the start launcher. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

	StartScript app = new StartScript();
	HttpServer server;
	GameMenuScreen menu;

	@Before
	public void startWithAPromoServer() throws Exception {
		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		// Saving a language before the start is meant to land the app on the menu scene that the
		// cast below expects.
		Files.write(new File(dir, "prefs.json").toPath(), "{\"language\":0}".getBytes(StandardCharsets.UTF_8));
		File promo = new File(dir, "promo");
		promo.mkdirs();
		Files.write(new File(promo, "com.sgg.mega.1").toPath(),
				"{\"appId\":\"com.example.words\",\"adId\":\"promo_w\",\"title_0\":\"Words\",\"text_0\":\"Try it\"}"
						.getBytes(StandardCharsets.UTF_8));
		server = PromoServer.start("127.0.0.1", 0, promo);
		// Port 0 lets the system pick a free port, so the base URL is built from the port actually
		// bound.
		StoreQuery.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		app.start();
		menu = (GameMenuScreen) ResourceLoader.currentScene;
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	void tap(Actor node) {
		app.tap(node.screenLeft() + node.width / 2, node.screenTop() + node.height / 2);
	}

	/** Opens every level of the pack and builds the menu again (as a return to it does). */
	void openAllLevels() {
		// Marks every level of the current pack as state 1; the rebuild then reads this progress,
		// as a return to the menu would.
		for (int i = 0; i < JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false)).size; i++) {
			ProgressStore.lastEntry.putInt("l_" + i, 1);
		}
		menu.buildLayout();
	}

	void awaitPromo() throws InterruptedException {
		// Polls at most 300 times, 10 ms apart (about 3 s), and runs one frame each time so the
		// query can finish.
		for (int i = 0; i < 300 && !AppGlobals.storeQuery.done; i++) {
			Thread.sleep(10);
			app.frames(1);
		}
	}

	@Test
	public void buildShowsTheTitleAndTheTitleOpensTheMap() {
		// The title row holds one tile per letter of the title, and the first tile shows its
		// letter in upper case.
		assertEquals(Strings.gameTitle[0].length(), menu.titleRow.tiles.size);
		assertEquals(Strings.gameTitle[0].substring(0, 1).toUpperCase(), ((TitleTile) menu.titleRow.tiles.get(0)).label.text);
		// With no progress yet, the play label is hidden and no banner has been made.
		assertFalse(menu.firstRun);
		assertFalse(menu.playLabel.visible);
		assertNull(menu.promoBanner);
		tap(menu.titleRow);
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
	}

	@Test
	public void newGameAsksAndYesRestartsThisLanguageOnlyNoKeepsAll() {
		// Progress for language 1, stored to check that a restart in language 0 leaves it in
		// place.
		JsonNode german = new JsonNode();
		german.putInt("l_1", 1);
		ProgressStore.store.put("lp_1", german);
		openAllLevels();
		assertTrue(menu.playLabel.visible);
		tap(menu.playLabel);
		assertTrue(menu.menuPanel.visible);
		// Button 1 closes the panel and keeps all progress, so level 2 is still state 1.
		tap(menu.menuPanel.buttons[1]);
		assertFalse(menu.menuPanel.visible);
		assertTrue(menu.playLabel.visible);
		assertEquals(1, ProgressStore.getLevelState(2));
		tap(menu.playLabel);
		// Button 0 restarts only this language: after a rebuild level 1 is back to 0, while
		// language 1's saved level 1 still loads as 1.
		tap(menu.menuPanel.buttons[0]);
		assertFalse(menu.menuPanel.visible);
		menu.buildLayout();
		assertFalse(menu.playLabel.visible);
		assertEquals(0, ProgressStore.getLevelState(1));
		ResourceLoader.language = 1;
		ProgressStore.load();
		assertEquals(1, ProgressStore.getLevelState(1));
	}

	@Test
	public void soundAndNightTogglesAreSavedAndSurviveARestart() {
		tap(menu.soundToggle);
		assertFalse(ResourceLoader.soundPlayer.enabled);
		assertFalse(ResourceLoader.prefs.getBoolean("sound_enabled", true));
		assertEquals("images/sound_off.png", menu.soundToggle.texture.path);
		tap(menu.nightModeToggle);
		assertTrue(ThemeColors.nightMode);
		assertTrue(ResourceLoader.prefs.getBoolean("nightMode", false));
		assertArrayEquals(ThemeColors.altBackgroundColor, menu.panelBackground.color);
		// The in-memory flags are reset after shutdown, so only the saved prefs can bring them
		// back on the restart.
		app.controller.pause().stop().destroy();
		ResourceLoader.soundPlayer.enabled = true;
		ThemeColors.nightMode = false;
		app.start();
		menu = (GameMenuScreen) ResourceLoader.currentScene;
		assertFalse(ResourceLoader.soundPlayer.enabled);
		assertTrue(ThemeColors.nightMode);
		assertEquals("images/night_on.png", menu.nightModeToggle.texture.path);
		tap(menu.nightModeToggle);
		assertFalse(ThemeColors.nightMode);
		assertNull(menu.panelBackground.color);
	}

	@Test
	public void settingsShowWhileTheConsentFlowIsReadyAndRunItsPrivacyStep() {
		ConsentFlow flow = FieldMath.adManager.consentFlow;
		assertTrue(menu.settingsLabel.visible);
		assertNull(flow.callback.result);
		tap(menu.settingsLabel);
		// The tap runs the consent flow's privacy step, which sets its callback result to TRUE;
		// once the flow is not ready, the next frame hides the label.
		assertEquals(Boolean.TRUE, flow.callback.result);
		flow.ready = false;
		app.frames(1);
		assertFalse(menu.settingsLabel.visible);
	}

	@Test
	public void globeOpensTheLanguageScreen() {
		tap(menu.languageButton);
		assertTrue(ResourceLoader.currentScene instanceof LanguageScreen);
	}

	@Test
	public void promoBannerRetriesUntilThePromoComesAndItsButtonOpensTheStore() throws Exception {
		awaitPromo();
		StoreQuery promo = JsonUtils.promo;
		assertEquals("com.example.words", promo.data.getString("appId", ""));
		// With no promo, the rebuilt menu keeps the banner hidden for 40 frames; once the promo is
		// back, the banner shows within 32 frames.
		JsonUtils.promo = null;
		openAllLevels();
		assertFalse(menu.promoBanner.visible);
		app.frames(40);
		assertFalse(menu.promoBanner.visible);
		JsonUtils.promo = promo;
		app.frames(32);
		assertTrue(menu.promoBanner.visible);
		assertEquals("Words", menu.promoBanner.titleLabel.text);
		tap(menu.promoBanner.actionButton);
		// The store tap saves 10000 under the promo's adId, opens the store page for its appId and
		// hides the banner.
		assertEquals(10000, ResourceLoader.prefs.getInt("promo_w", 0));
		Intent intent = shadowOf(app.game).getNextStartedActivity();
		assertEquals("market://details?id=com.example.words", intent.getDataString());
		assertFalse(menu.promoBanner.visible);

		// With an empty appId, the tap stays on the menu, saves nothing and starts no activity.
		promo.data.putString("appId", "");
		promo.data.putString("adId", "promo_e");
		menu.buildLayout();
		tap(menu.promoBanner.actionButton);
		assertSame(menu, ResourceLoader.currentScene);
		assertEquals(0, ResourceLoader.prefs.getInt("promo_e", 0));
		assertNull(shadowOf(app.game).getNextStartedActivity());
	}

	@Test
	public void openDialogsTakeTouchesAndBackFirstThenBackEndsTheProgram() {
		openAllLevels();
		tap(menu.playLabel);
		// While the menu panel is open, it takes the tap: sound stays on and the panel closes.
		tap(menu.soundToggle);
		assertTrue(ResourceLoader.soundPlayer.enabled);
		assertFalse(menu.menuPanel.visible);
		menu.onPurchaseResult(0);
		// The first back closes the purchase popup, and only the second back finishes the
		// activity.
		app.back();
		assertFalse(menu.infoPopup.visible);
		assertFalse(app.game.isFinishing());
		app.back();
		assertTrue(app.game.isFinishing());
	}

	@Test
	public void timedBonusShowsItsPopupOnceWhenPaid() {
		menu.refreshCurrency();
		assertNull(menu.popup);
		SimpleDateTime due = new SimpleDateTime();
		// A refill date far in the past is due, so the refresh pays it and shows the bonus popup.
		due.year = 2000;
		due.month = 1;
		due.day = 1;
		RuntimeUtils.saveConfigEntry(1, due);
		menu.refreshCurrency();
		assertTrue(menu.popup.visible);
		assertEquals(Strings.titles[0] + ":\n" + RuntimeUtils.offset + " " + Strings.firstCategoryName[0] + "\n" + Strings.subtitles[0],
				menu.popup.messageLabel.text);
		menu.popup.messageLabel.text = "shown";
		// Saving the same date again leaves the popup's text untouched, so the popup is shown only
		// once.
		RuntimeUtils.saveConfigEntry(1, due);
		menu.refreshCurrency();
		assertEquals("shown", menu.popup.messageLabel.text);
	}

	@Test
	public void purchaseResultsShowTheirPopupsAndBusyShowsTheOverlay() {
		// Result 0 is a success, 2 an error, and 1, a cancel, a failure with message 4.
		menu.onPurchaseResult(0);
		assertEquals(Strings.purchaseSuccessTitles[0], menu.infoPopup.titleLabel.text);
		assertEquals(Strings.purchaseMessages[0][0], menu.infoPopup.messageLabel.text);
		menu.onPurchaseResult(2);
		assertEquals(Strings.purchaseErrorTitles[0], menu.infoPopup.titleLabel.text);
		menu.onPurchaseResult(1); // a cancel too
		assertEquals(Strings.purchaseFailedTitles[0], menu.infoPopup.titleLabel.text);
		assertEquals(Strings.purchaseMessages[0][4], menu.infoPopup.messageLabel.text);
		// The busy overlay starts at the screen origin to cover the whole screen.
		menu.setBusy(true);
		assertTrue(menu.overlay.visible);
		assertEquals(0f, menu.overlay.getLeft(), 0f); // covers the whole screen
		assertEquals(0f, menu.overlay.getTop(), 0f);
	}
}
