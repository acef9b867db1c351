package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sgg.mega.StartScript;
import java.util.Random;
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
		ItemArray pack = JsonUtils.gameState.loadPack("en");
		PuzzleInfo info = ((ConfigHolder) pack.items[level]).config.get(index);
		PuzzleMapScreen map = new PuzzleMapScreen();
		map.initScreen();
		ResourceLoader.setScreen(map);
		map.openPuzzle(LevelSession.load(info));
		ps = (PuzzleScreen) ResourceLoader.currentScene;
		while (ps.notificationPanel != null && ps.notificationPanel.visible
				|| ps.permissionPanel != null && ps.permissionPanel.visible) {
			app.tap(1, 1); // outside: closes the tutorial or permission popup
		}
		return ps;
	}

	void tap(Actor a) {
		System.out.println("DBG before tap " + a.getClass().getSimpleName() + " down=" + Input.keys.down[384] + " hits=" + Input.keys.hits[384] + " board=" + (ps.answerBoard.cells == null ? "" : board()) + " locked=" + ps.answerBoard.locked + " scene=" + ResourceLoader.currentScene.getClass().getSimpleName());
		app.tap(a.screenLeft() + a.width / 2, a.screenTop() + a.height / 2);
		System.out.println("DBG after tap down=" + Input.keys.down[384] + " board=" + board());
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
		System.out.println("DBG scene=" + ResourceLoader.currentScene + " gridLocked=" + ps.letterGrid.locked + " boardLocked=" + ps.answerBoard.locked + " w=" + ps.width + "x" + ps.height);
		for (int i = 0; i < ps.letterGrid.tiles.size; i++) { LetterTile t = ps.letterGrid.tiles.get(i); System.out.println("DBG tile " + t.kind + " '" + t.text + "' " + t.screenLeft() + "," + t.screenTop() + " " + t.width + "x" + t.height + " vis=" + t.visible); }
		System.out.println("DBG popups " + (ps.coinLabel.visible) + " " + ps.notEnoughCoinsPopup.visible + " np=" + (ps.notificationPanel != null && ps.notificationPanel.visible) + " pp=" + (ps.permissionPanel != null && ps.permissionPanel.visible) + " rp=" + (ps.revealPanel != null && ps.revealPanel.visible)+ " hp=" + (ps.hintPrompt != null && ps.hintPrompt.visible)+ " ad=" + (ps.adDialog != null && ps.adDialog.visible)+ " bv=" + (ps.boardView != null ? ps.boardView.stage : -1));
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
		ProgressStore.store.put("p_en2", other); // the level's other puzzle is solved already
		assertEquals(0, ProgressStore.getLevelState(1));
		for (String letter : new String[] {"C", "A", "T", "O", "W"}) {
			tapTile(letter);
		}
		assertTrue(ps.levelState.isSolved());
		assertEquals(1, ProgressStore.getLevelState(1));
		xu2 event = ((sr) ty4.g.r).a.a.events.get(((sr) ty4.g.r).a.a.events.size() - 1);
		assertEquals("level_up", event.name);
		assertEquals(1, event.params.getLong("level"));
		assertTrue(ps.hintBanner.visible);
		assertTrue(ps.levelBanner.visible);
		assertTrue(ps.slotButtons[0].visible);
		tap(ps.hintBanner);
		assertTrue(ResourceLoader.currentScene instanceof PuzzleMapScreen);
	}

	@Test
	public void hintsAreChargedAndTooFewCoinsOpenTheShop() {
		open(0, 0);
		JsonUtils.appConfig.setAmount(0, 100);
		tap(ps.letterGrid.toggle);
		assertTrue(ps.coinLabel.visible);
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
	}

	@Test(timeout = 60000)
	public void revealWrapsPastTheLastCellToTheFirst() {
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
		assertNotNull(ps.answerBoard.generateBoard(false));
		assertTrue(cells[0].locked);
		assertTrue(ps.answerBoard.current.isComplete()); // every cell right: the word is finished
		RandomSource.random = new Random();
	}
}
