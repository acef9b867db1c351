package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sgg.mega.StartScript;
import java.util.Random;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The puzzle screen played through taps, as the map builds it (first English puzzle: CAT across, COW down). */
@RunWith(RobolectricTestRunner.class)
public class PuzzlePlayTest {

	StartScript app = new StartScript();
	PuzzleScreen ps;

	PuzzleScreen open(int level, int index) {
		app.start();
		ResourceLoader.language = 0;
		ProgressStore.lastEntry = new JsonNode(); // a fresh progress (the store outlives the activity between tests)
		ItemArray pack = JsonUtils.gameState.loadPack("en");
		PuzzleInfo info = ((ConfigHolder) pack.items[level]).config.get(index);
		PuzzleMapScreen map = new PuzzleMapScreen();
		map.initScreen();
		ResourceLoader.setScreen(map);
		map.openPuzzle(LevelSession.load(info));
		ps = (PuzzleScreen) ResourceLoader.currentScene;
		while (ps.notificationPanel != null && ps.notificationPanel.visible
				|| ps.permissionPanel != null && ps.permissionPanel.visible) {
			touch(1, 1); // outside: closes the tutorial or permission popup
		}
		return ps;
	}

	/** A tap at the centre of a (fed to the engine's input directly: MonkeyGame queues its touches to the GL thread). */
	void tap(Actor a) {
		touch(a.screenLeft() + a.width / 2, a.screenTop() + a.height / 2);
	}

	void touch(float x, float y) {
		Input.keys.touch(0, x, y, true);
		app.frames(1);
		Input.keys.touch(0, x, y, false);
		app.frames(1);
	}

	void tapTile(String letter) {
		for (int i = 0; i < ps.letterGrid.tiles.size; i++) {
			LetterTile tile = ps.letterGrid.tiles.get(i);
			if (tile.kind == 0 && tile.text.equals(letter)) {
				tap(tile);
				return;
			}
		}
		throw new AssertionError("no tile " + letter);
	}

	String board() {
		StringBuilder s = new StringBuilder();
		for (LetterCell cell : ps.answerBoard.cells) {
			s.append(cell.letter.isEmpty() ? "." : cell.letter);
		}
		return s.toString();
	}

	int coins() {
		return JsonUtils.appConfig.getAmount(0);
	}

	@Test
	public void tilesFillTheWordWrongLettersGoBackAndEachWordPaysOnce() {
		open(0, 0);
		int start = coins();
		assertEquals("CAT", ps.answerBoard.current.text);
		tapTile("A");
		tapTile("C");
		tapTile("T");
		assertEquals("ACT", board()); // first empty cell each time; a full word with a wrong letter stays open
		assertFalse(ps.answerBoard.current.isComplete());
		assertEquals(start, coins());
		tap(ps.answerBoard.cells[0]);
		tap(ps.answerBoard.cells[1]);
		assertEquals("..T", board());
		tapTile("C");
		tapTile("A");
		assertEquals(start + RuntimeUtils.levelReward, coins());
		WordEntry cow = ps.answerBoard.current;
		assertEquals("COW", cow.text);
		assertEquals("C..", board()); // the crossing cell is shared and fixed
		tap(ps.answerBoard.cells[0]); // a fixed letter cannot be taken back
		assertEquals("C..", board());
		tapTile("O");
		tapTile("W");
		assertTrue(cow.isComplete());
		assertEquals(start + 2 * RuntimeUtils.levelReward, coins());
	}

	@Test
	public void solvingThePuzzleUnlocksTheNextLevelAndNextLeavesToTheMap() {
		open(0, 0);
		JsonNode other = new JsonNode();
		other.putInt("s", 2);
		ProgressStore.lastEntry.put("p_en2", other); // the level's other puzzle is solved already
		assertEquals(0, ProgressStore.getLevelState(1));
		for (String letter : new String[] {"C", "A", "T", "O", "W"}) {
			tapTile(letter);
		}
		assertTrue(ps.levelState.isSolved());
		assertEquals(1, ProgressStore.getLevelState(1));
		LogEventTask event = ((FirebaseAnalytics) AnalyticsHolder.instance.analytics).measurement.a.events.get(((FirebaseAnalytics) AnalyticsHolder.instance.analytics).measurement.a.events.size() - 1);
		assertEquals("level_up", event.name);
		assertEquals(1, event.params.getLong("level"));
		assertTrue(ps.hintBanner.visible);
		assertTrue(ps.levelBanner.visible);
		assertTrue(ps.slotButtons[0].visible);
		tap(ps.hintBanner);
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
	}

	@Test
	public void hintsAreChargedAndTooFewCoinsOpenTheShopThatBuysCoins() {
		open(0, 0);
		JsonUtils.appConfig.setAmount(0, 100);
		tap(ps.letterGrid.toggle);
		assertTrue(ps.coinLabel.visible);
		assertEquals(String.valueOf(ParamsBuilder.letterCost), ps.coinLabel.rows[0].footer.text); // a cost, no "+"
		tap(ps.coinLabel.rows[0]); // reveal a letter
		assertEquals(100 - ParamsBuilder.letterCost, coins());
		int fixed = 0;
		for (LetterCell cell : ps.answerBoard.cells) {
			fixed += cell.locked ? 1 : 0;
		}
		assertEquals(1, fixed);
		tap(ps.letterGrid.toggle);
		tap(ps.coinLabel.rows[1]); // reveal the word: no word reward for it
		assertEquals(100 - ParamsBuilder.letterCost - ParamsBuilder.wordCost, coins());
		assertEquals("COW", ps.answerBoard.current.text);
		tap(ps.letterGrid.toggle);
		tap(ps.coinLabel.rows[2]); // shuffle is free
		app.frames(60);
		assertEquals(100 - ParamsBuilder.letterCost - ParamsBuilder.wordCost, coins());
		JsonUtils.appConfig.setAmount(0, ParamsBuilder.letterCost - 1);
		tap(ps.letterGrid.toggle);
		tap(ps.coinLabel.rows[0]);
		assertTrue(ps.notEnoughCoinsPopup.visible);
		assertEquals(ParamsBuilder.letterCost - 1, coins());
		BillingConnection.paid = true;
		tap(ps.notEnoughCoinsPopup.buttons[0]); // buys the first coin pack
		shadowOf(android.os.Looper.getMainLooper()).idle();
		app.frames(2);
		BillingConnection.paid = false;
		assertFalse(ps.controlsPanel.visible);
		assertTrue(coins() > ParamsBuilder.letterCost);
		assertEquals(Strings.purchaseSuccessTitles[0], ps.hintPrompt.titleLabel.text);
		assertTrue(ps.hintPrompt.visible);
		tap(ps.hintPrompt); // back to the hints
		assertTrue(ps.coinLabel.visible);
	}

	@Test
	public void revealWrapsPastTheLastCellToTheFirst() throws Exception {
		open(0, 0);
		LetterCell[] cells = ps.answerBoard.cells;
		cells[1].reveal();
		cells[2].reveal();
		RandomSource.random = new Random() {
			@Override
			public float nextFloat() {
				return 0.99f; // starts the walk at the last cell
			}
		};
		FutureTask<WordEntry> reveal = new FutureTask<>(() -> ps.answerBoard.generateBoard(false));
		new Thread(reveal).start();
		assertNotNull(reveal.get(10, TimeUnit.SECONDS)); // a walk that stops at the end instead of wrapping never ends
		assertTrue(cells[0].locked);
		assertTrue(ps.answerBoard.current.isComplete()); // every cell right: the word is finished
		RandomSource.random = new Random();
	}

	@Test
	public void backClosesThePictureAndLeavingWhenDueAsksForARatingThenOffersAReadyPromo() {
		open(0, 1); // the puzzle with a picture
		int start = coins();
		tap(ps.boardView.hitArea); // zooms the picture
		assertEquals(1, ps.boardView.stage);
		ResourceLoader.backRequest.pending = true;
		app.frames(1); // back closes the picture instead of leaving
		assertEquals(0, ps.boardView.stage);
		assertTrue(ResourceLoader.currentScene == ps);
		JsonUtils.rateShown = false;
		ResourceLoader.prefs.putInt("PEACD", 2);
		ps.showRewardDialog(true); // not due: straight back to the map
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
		ResourceLoader.setScreen(ps);
		ResourceLoader.backRequest.pending = true; // the back key
		app.frames(1);
		assertEquals(5, ResourceLoader.prefs.getInt("PEACD", 0));
		assertTrue(ps.rewardPopup.visible);
		tap(ps.rewardPopup.buttons[0]); // rate
		assertTrue(RuntimeUtils.store.getBoolean("r", false));
		assertEquals(start + RuntimeUtils.rateReward, coins());
		assertEquals(Platform.reviewUrls[1], shadowOf(app.game).getNextStartedActivity().getDataString());
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
		JsonUtils.promo = new StoreQuery(); // the promo server has not answered
		ResourceLoader.setScreen(ps);
		ResourceLoader.prefs.putInt("PEACD", 1);
		ps.showRewardDialog(true); // rated, no promo: straight to the map
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
		StoreQuery promo = new StoreQuery();
		promo.data = JsonUtils.parse("{\"adId\":\"promo_x\",\"appId\":\"com.example\",\"reward\":7}");
		JsonUtils.promo = promo;
		ResourceLoader.setScreen(ps);
		ResourceLoader.prefs.putInt("PEACD", 1);
		ps.showRewardDialog(true); // rated already: the promo
		assertTrue(ps.adDialog.visible);
		tap(ps.adDialog.button); // accept
		assertEquals(10000, ResourceLoader.prefs.getInt("promo_x", 0));
		assertEquals(start + RuntimeUtils.rateReward + 7, coins());
		assertEquals("market://details?id=com.example", shadowOf(app.game).getNextStartedActivity().getDataString());
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
	}

	@Test
	public void startingCountsDownToAnInterstitialAndExplainsTheNotificationPermission() {
		open(0, 0);
		ResourceLoader.prefs.putBoolean("hadIAP", false);
		ResourceLoader.prefs.putInt("NACD", 0);
		FieldMath.adManager.loaded = null;
		ps.setupLevel(); // due, none loaded: loads one and keeps the count
		assertEquals(0, ResourceLoader.prefs.getInt("NACD", -1));
		LoadedAd ad = FieldMath.adManager.loaded;
		assertTrue(ps.permissionPanel.visible); // never asked yet (API 35)
		touch(1, 1);
		app.frames(20); // the request goes 250 ms after the button
		assertEquals("android.permission.POST_NOTIFICATIONS",
				shadowOf(app.game).getLastRequestedPermission().requestedPermissions[0]);
		assertTrue(app.game.getPreferences(0).getBoolean("permissionAsked_Notification", false));
		ps.setupLevel(); // due with one loaded: shown on the UI thread, the count starts again
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(1, ad.shown);
		assertEquals(JsonUtils.adInterval, ResourceLoader.prefs.getInt("NACD", -1));
		ps.setupLevel();
		assertEquals(JsonUtils.adInterval - 1, ResourceLoader.prefs.getInt("NACD", -1));
		ResourceLoader.prefs.putBoolean("hadIAP", true);
		ps.setupLevel(); // after a purchase: no more interstitials
		assertEquals(JsonUtils.adInterval - 1, ResourceLoader.prefs.getInt("NACD", -1));
	}

	@Test
	public void aDueBonusPaysAndShowsItsPopupOnce() {
		open(0, 0);
		int start = coins();
		SimpleDateTime due = RuntimeUtils.createDefaultEntry(1);
		due.addOffset(-1000, 0);
		RuntimeUtils.saveConfigEntry(1, due);
		ps.refreshCurrency();
		assertEquals(start + RuntimeUtils.offset, coins());
		assertTrue(ps.revealPanel.visible);
		assertTrue(ps.revealPanel.messageLabel.text.contains(String.valueOf(RuntimeUtils.offset)));
		ps.refreshCurrency(); // rescheduled: not due again
		assertEquals(start + RuntimeUtils.offset, coins());
	}
}
