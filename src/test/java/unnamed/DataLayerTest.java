/*
 * Checks the game's data layer against the real assets and a file-backed preference store. restart
 * imitates a new process: it reloads ResourceLoader, makes a new GameState, reloads the wallet and
 * prepares language data only once a language is known. setUp deletes prefs.json and restarts, so
 * each test begins as a fresh install with no language chosen. The tests cover the language tables
 * and puzzle packs, progress and balances kept across restarts, and the language picker on a first
 * start.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// With the file gone, ResourceLoader.language starts at -1, which the first-start test
		// checks.
		new File(context.getFilesDir(), "prefs.json").delete();
		restart();
	}

	/** What a new start does to the data: the settings file is read again and nothing stays in memory. */
	private void restart() {
		ResourceLoader.init(context);
		JsonUtils.gameState = new GameState();
		JsonUtils.appConfig = ParamsBuilder.loadWallet();
		// While no language is picked (-1) there is no pack to prepare, so AppState.prepare is
		// skipped.
		if (ResourceLoader.language >= 0) {
			AppState.prepare();
		}
	}

	private static ConfigData level(int index) {
		// The current language's pack; each level holds a config whose items are that level's
		// puzzles.
		ItemArray levels = JsonUtils.gameState.packs.get(ResourceLoader.getPackKey(false));
		return ((ConfigHolder) levels.items[index]).config;
	}

	@Test
	public void everyLanguageHasItsTextsAndAPackOfCrossingWords() throws Exception {
		for (Field field : Strings.class.getFields()) {
			Object[] table = (Object[]) field.get(null);
			// tutorialTexts has languages in its inner arrays, so its language count is the length
			// of its first row; every other table has one entry per language.
			int languages = field.getName().equals("tutorialTexts") ? ((Object[]) table[0]).length : table.length;
			assertEquals(field.getName(), Strings.languageNames.length, languages);
		}
		for (int language = 0; language < Strings.languageNames.length; language++) {
			ResourceLoader.language = language;
			AppState.prepare();
			assertTrue(JsonUtils.gameState.packs.get(Strings.languageCodes[language]).size >= 3);
			int pictures = 0;
			// Only the first three levels are checked, and each of them must hold exactly two
			// puzzles.
			for (int index = 0; index < 3; index++) {
				assertEquals(2, level(index).size);
				for (int p = 0; p < 2; p++) {
					PuzzleInfo info = (PuzzleInfo) level(index).items[p];
					assertEquals(index, info.levelIndex);
					LevelSession session = LevelSession.load(info);
					assertEquals(0, session.state);
					HashMap<String, Character> cells = new HashMap<>();
					boolean crossing = false;
					for (int w = 0; w < session.words.size; w++) {
						WordEntry word = session.words.get(w);
						for (int k = 0; k < word.text.length(); k++) {
							// Horizontal words advance the column letter by letter and vertical
							// words advance the row.
							int row = word.horizontal ? word.row : word.row + k;
							int col = word.horizontal ? word.col + k : word.col;
							assertTrue(row <= session.rows && col <= session.columns);
							// Two words that write the same cell must agree on its letter, and any
							// such overlap counts as a crossing. Every puzzle needs at least one
							// crossing.
							Character before = cells.put(row + ":" + col, word.text.charAt(k));
							if (before != null) {
								assertEquals(before.charValue(), word.text.charAt(k));
								crossing = true;
							}
						}
					}
					assertTrue(info.id, crossing);
					if (info.hasImage) {
						pictures++;
						// Opening and closing the asset proves the image file exists, since open
						// throws if it is missing.
						context.getAssets().open(session.imagePath).close();
					}
				}
			}
			assertTrue(pictures > 0);
		}
	}

	@Test
	public void progressBalancesAndTheCurrentPuzzleSurviveARestart() {
		// Storing a language before the restart makes it a returning start, so AppState.prepare
		// runs.
		ResourceLoader.prefs.putInt("language", 0);
		ResourceLoader.prefs.flush();
		restart();
		assertEquals(1, ProgressStore.getLevelState(0));
		assertEquals(0, ProgressStore.getLevelState(1));
		PuzzleInfo first = (PuzzleInfo) level(0).items[0];
		JsonUtils.gameState.currentPuzzle = first;
		ProgressStore.save(JsonUtils.gameState);
		LevelSession session = LevelSession.load(first);
		session.state = 1;
		WordEntry word = session.words.get(0);
		Arrays.fill(word.letterStates, 1);
		word.status = 1;
		// Saving the finished first word moves nextWord on to the second word.
		session.saveProgress(word);
		assertSame(session.words.get(1), session.nextWord());
		assertEquals(0, JsonUtils.gameState.countSolved(0, null));
		// countSolved gives 0 from stored data alone and 1 when the open session is passed in.
		assertEquals(1, JsonUtils.gameState.countSolved(0, session));
		session.words.get(1).status = 1;
		// This l_1 entry is what lets level 1 read as state 1 after the restart, while level 2
		// stays 0.
		ProgressStore.lastEntry.putInt("l_1", 1);
		session.saveProgress(session.words.get(1));
		JsonUtils.appConfig.setAmount(1, 3);

		restart();
		assertEquals(1, ProgressStore.getLevelState(1));
		assertEquals(0, ProgressStore.getLevelState(2));
		assertEquals(first.id, JsonUtils.gameState.currentPuzzle.id);
		LevelSession again = LevelSession.load(JsonUtils.gameState.currentPuzzle);
		// Reloaded after the restart, the puzzle is in state 2 and solved, with the first word's
		// letter states kept.
		assertEquals(2, again.state);
		assertTrue(again.isSolved());
		assertArrayEquals(word.letterStates, again.words.get(0).letterStates);
		assertEquals(1, JsonUtils.gameState.countSolved(0, null));
		assertEquals(3, JsonUtils.appConfig.getAmount(1));

		// resetPuzzle clears the stored words of the puzzle, and flush writes that out before the
		// restart, so the replay loads in state 1 with its letters unset.
		ProgressStore.resetPuzzle(first.id, again.words.size);
		ProgressStore.flush();
		restart();
		LevelSession replay = LevelSession.load(JsonUtils.gameState.currentPuzzle);
		assertEquals(1, replay.state);
		assertFalse(replay.isSolved());
		assertEquals(0, replay.words.get(0).letterStates[0]);
	}

	@Test
	public void aFreshStartAsksForTheLanguageAndThePickIsStoredAndShowsTheMenuInIt() {
		assertEquals(-1, ResourceLoader.language);
		ThemeColors.screenWidth = 480;
		ThemeColors.screenHeight = 800;
		LanguageScreen screen = new LanguageScreen();
		screen.build();
		// Escape with no touch is not handled, so the picker stays open.
		Input.keys = new KeyStates();
		Input.keys.onEvent(1, Input.KEY_ESCAPE);
		assertFalse(screen.handleInput());
		LabelNode german = screen.options[1];
		// A touch one pixel inside the second option picks language 1 and shows the menu with that
		// language's text.
		Input.keys.touch(0, german.screenLeft() + 1, german.screenTop() + 1, true);
		assertTrue(screen.handleInput());
		assertEquals(1, ResourceLoader.language);
		GameMenuScreen menu = (GameMenuScreen) ResourceLoader.currentScene;
		assertEquals(Strings.newGame[1], menu.playLabel.label.text);

		restart();
		assertEquals(1, ResourceLoader.language);
		// The pick is read back after the restart, and the de pack is prepared with three levels.
		assertEquals(3, JsonUtils.gameState.packs.get("de").size);
	}
}
