/*
 * Robolectric tests of the level map screen, run inside the started game. Each test starts the
 * game, chooses language 0 and opens a fresh map. It then acts through simulated touches, the back
 * key or direct calls, and checks the current scene, token amounts, stored progress and widget
 * state. Game data is read and changed through static stores such as JsonUtils, ProgressStore and
 * ResourceLoader.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sgg.mega.StartScript;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PuzzleMapScreen's jobs, driven through the started game (StartScript) with real touches and keys. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

	StartScript app = new StartScript();
	PuzzleMapScreen map;

	@Before
	public void startOnTheMap() {
		app.start();
		new LanguageScreen().choose(0);
		openMap();
	}

	/**
	 * Builds a new map screen, makes it the current scene and runs one frame, so it picks up data
	 * changed since the last open.
	 */
	void openMap() {
		map = new PuzzleMapScreen();
		map.initScreen();
		ResourceLoader.setScreen(map);
		app.frames(1);
	}

	/** The host's touch of pointer 0 (what MonkeyGame.onTouchEvent queues), then one frame. */
	void touch(float x, float y, boolean down) {
		Input.keys.touch(0, x, y, down);
		app.frames(1);
	}

	/**
	 * Taps the centre of the node in screen coordinates: a press then a release, each followed by
	 * one frame.
	 */
	void tap(Actor node) {
		float x = node.screenLeft() + node.width * 0.5f;
		float y = node.screenTop() + node.height * 0.5f;
		touch(x, y, true);
		touch(x, y, false);
	}

	/**
	 * Presses at five evenly spaced points from fromY to toY; for example, 100 to 500 gives 100,
	 * 200, 300, 400, 500. It then releases at toY and runs 60 frames so the scroll can settle
	 * before positions are read.
	 */
	void drag(float x, float fromY, float toY) {
		for (int i = 0; i <= 4; i++) {
			touch(x, fromY + (toY - fromY) * i / 4, true);
		}
		touch(x, toY, false);
		app.frames(60);
	}

	LevelCard card(int i) {
		return (LevelCard) map.levelScroller.cards.get(i);
	}

	SpinnerAnimation button(int level, int i) {
		return (SpinnerAnimation) card(level).buttons.items[i];
	}

	@Test
	public void newPlayerPaysTheTokensOfAPuzzleOfLevelOneAndLandsOnIt() {
		// For a new player only the first level's card is unlocked.
		assertFalse(card(0).locked);
		for (int i = 1; i < map.levelScroller.cards.count; i++) {
			assertTrue(card(i).locked);
		}
		SpinnerAnimation first = button(0, 0);
		assertNotNull(first.tweenGroup);
		assertEquals(255, first.frameEnd[0]); // the glow brightens by 50, capped at 255
		int tokens = JsonUtils.appConfig.getAmount(1);
		// Tapping a puzzle on the locked second level leaves the map in place.
		tap(button(1, 0));
		assertSame(map, ResourceLoader.currentScene);

		tap(first);
		assertTrue(ResourceLoader.currentScene instanceof PuzzleScreen);
		PuzzleScreen screen = (PuzzleScreen) ResourceLoader.currentScene;
		assertSame(first.owner, screen.levelState.puzzle);
		assertFalse(screen.hintsDisabled);
		// Opening an unpaid puzzle charges its cost once and stores progress s=1 for it.
		assertEquals(tokens - first.owner.cost, JsonUtils.appConfig.getAmount(1));
		assertEquals(1, ProgressStore.getProgress(first.owner.id).getInt("s", 0));
		assertNotNull(RuntimeUtils.loadConfigEntry(0));
		assertFalse(map.puzzleSelected);

		// Paid now: the map shows it open, and opening it again costs nothing.
		app.controller.pause().stop().destroy();
		app.start();
		openMap();
		// Frame 1 on the reopened button is how the paid state shows after a restart.
		assertEquals(1, button(0, 0).frameIndex);
		tap(button(0, 0));
		assertTrue(ResourceLoader.currentScene instanceof PuzzleScreen);
		assertEquals(tokens - first.owner.cost, JsonUtils.appConfig.getAmount(1));
	}

	@Test
	public void tooFewTokensOpenTheTokenShopAndSpendNothing() {
		// With no tokens, tapping keeps the map, shows the right-hand button and writes no
		// progress.
		JsonUtils.appConfig.setAmount(1, 0);
		SpinnerAnimation first = button(0, 0);
		tap(first);
		assertSame(map, ResourceLoader.currentScene);
		assertTrue(map.rightButton.visible);
		assertEquals(0, JsonUtils.appConfig.getAmount(1));
		assertNull(ProgressStore.getProgress(first.owner.id));
		assertFalse(map.puzzleSelected);
	}

	@Test
	public void solvedPuzzleOpensAsAReplay() {
		PuzzleInfo info = button(0, 0).owner;
		LevelSession session = LevelSession.load(info);
		// State 2 with every word at status 1 stands for a solved puzzle here.
		session.state = 2;
		for (int i = 0; i < session.words.size; i++) {
			((WordEntry) session.words.items[i]).status = 1;
		}
		int tokens = JsonUtils.appConfig.getAmount(1);
		// openPuzzle resets it for a replay: state 1, word statuses back to 0, hints off and no
		// tokens charged.
		map.openPuzzle(session);
		PuzzleScreen screen = (PuzzleScreen) ResourceLoader.currentScene;
		assertTrue(screen.hintsDisabled);
		assertEquals(1, session.state);
		assertEquals(0, ((WordEntry) session.words.items[0]).status);
		assertEquals(tokens, JsonUtils.appConfig.getAmount(1));
	}

	@Test
	public void cardsScrollWithinTheirBoundsAndBackReturnsToTheMenu() {
		ItemArray levels = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
		// Appends twelve more levels, copies of the first three, so the cards overflow the view
		// and can scroll.
		for (int i = 0; i < 12; i++) {
			levels.add(levels.items[i % 3]);
		}
		// Stores l_1 to l_9 as 1, so card 10 is the first locked one.
		for (int i = 1; i < 10; i++) {
			ProgressStore.lastEntry.putInt("l_" + i, 1);
		}
		openMap();
		LevelScroller scroller = map.levelScroller;
		assertTrue(scroller.minScroll < 0);
		// The view starts scrolled so that the first locked card (level 10) ends at the visible bottom.
		assertEquals(map.getVisibleBottom(), card(10).localToScene(0, card(10).height).y, 0.5f);
		float x = scroller.x;
		float y = scroller.getTop() + scroller.height * 0.8f;
		// Dragging up by three view heights overshoots, so the content must stop at minScroll.
		drag(x, y, y - scroller.height * 3);
		assertEquals(scroller.minScroll, scroller.content.y, 0.01f);
		// A drag down of 0.6 heights moves the content back off the lower bound.
		drag(x, y - scroller.height * 0.6f, y);
		assertTrue(scroller.content.y > scroller.minScroll);
		// Dragging down from just below the top by three heights clamps the content at 0.
		drag(x, scroller.getTop() + 1, scroller.getTop() + scroller.height * 3);
		assertEquals(0.0f, scroller.content.y, 0.01f);

		// The back key, delivered through the game's delegate, leaves the map for the menu, as
		// does the top bar's back sprite.
		com.sgg.mega.MonkeyGame.delegate.handleResult(1, Input.KEY_BACK);
		app.frames(1);
		assertTrue(ResourceLoader.currentScene instanceof GameMenuScreen);
		openMap();
		tap(map.topBar.backSprite);
		assertTrue(ResourceLoader.currentScene instanceof GameMenuScreen);
	}

	@Test
	public void aLevelWithAnOddNumberOfPuzzlesShowsEachOnce() {
		ItemArray puzzles = ((ConfigHolder) JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false)).items[0]).config;
		// Drops the first level's last puzzle and clears its slot, leaving one puzzle fewer.
		puzzles.items[--puzzles.size] = null;
		try {
			openMap();
		} finally {
			JsonUtils.gameState.packs.clear(); // the next start reads the packs afresh
		}
		// The card then holds a single button.
		assertEquals(1, card(0).buttons.size);
	}

	@Test
	public void purchaseResultsShowTheirPopupAndCounters() {
		// Result 1 opens no popup.
		map.onPurchaseResult(1);
		assertNull(map.popup);
		JsonUtils.appConfig.setAmount(0, 321);
		// Success (0) shows the first success title and message, and refreshes the top bar counter
		// from amount 0, here 321.
		map.onPurchaseResult(0);
		assertEquals(Strings.purchaseSuccessTitles[0], map.popup.titleLabel.text);
		assertEquals(Strings.purchaseMessages[0][0], map.popup.messageLabel.text);
		assertEquals(321, map.topBar.firstButton.value);
		// Hiding the popup first shows that the later results bring it back.
		map.popup.show(false);
		// Result 3 uses the error title and message slot 3; a negative result uses the failure
		// title and message slot 4.
		map.onPurchaseResult(3);
		assertEquals(Strings.purchaseErrorTitles[0], map.popup.titleLabel.text);
		assertEquals(Strings.purchaseMessages[0][3], map.popup.messageLabel.text);
		map.onPurchaseResult(-1);
		assertEquals(Strings.purchaseFailedTitles[0], map.popup.titleLabel.text);
		assertEquals(Strings.purchaseMessages[0][4], map.popup.messageLabel.text);
		assertTrue(map.popup.visible);

		// setBusy shows and hides the overlay.
		map.setBusy(true);
		assertTrue(map.overlay.visible);
		map.setBusy(false);
		assertFalse(map.overlay.visible);
	}
}
