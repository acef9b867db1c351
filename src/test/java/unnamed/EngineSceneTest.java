/*
 * Checks the scene graph and widgets with real font and image assets, read from src/main/assets
 * into a shared cache: drawing order, screen positions and hit tests, scaling, label measurement
 * and wrapping, dialog input and delay timers. Input.keys is replaced before each test. tap ends
 * the previous frame before a down and an up touch, so each handleInput call sees one fresh tap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class EngineSceneTest {

	private final ArrayList<String> drawn = new ArrayList<>();
	private final ArrayList<Integer> results = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		ResourceLoader.assets = new AssetCache(null);
		for (String path : new String[] {"mojo_font.png", "images/square_rounded.png", "nuts_square_white_16.png"}) {
			try (InputStream in = new FileInputStream("src/main/assets/" + path)) {
				ResourceLoader.assets.textures.put(path, Texture.fromPng(path, in));
			}
		}
		Fonts.load(ResourceLoader.assets);
		Input.keys = new KeyStates();
	}

	/**
	 * Actors made here log each drawSelf call as name@left,top, so the test can read both the draw
	 * order and the screen position.
	 */
	private Actor node(String name, float x, float y, float w, float h) {
		Actor actor = new Actor() {
			@Override
			public void drawSelf(float left, float top) {
				drawn.add(name + "@" + left + "," + top);
			}
		};
		actor.init();
		actor.setSize(w, h, true, true);
		actor.x = x;
		actor.y = y;
		return actor;
	}

	@Test
	public void childrenDrawInZOrderAtScreenPositionsAndHitTestThere() {
		Actor root = node("root", 0, 0, 100, 100);
		root.anchorX = 0;
		root.anchorY = 0;
		Actor top = node("top", 50, 50, 20, 20);
		Actor bottom = node("bottom", 10, 10, 20, 10);
		root.addChild(top, 2);
		root.addChild(bottom);
		Actor inner = node("inner", 0, 0, 4, 4);
		inner.anchorX = 0;
		inner.anchorY = 0;
		top.addChild(inner);
		Actor hidden = node("hidden", 0, 0, 1, 1);
		hidden.visible = false;
		root.addChild(hidden, 1);
		// Children draw in z order: bottom, added with no z, draws before top at z 2, and the
		// hidden child is skipped. With the default centred anchor, bottom at (10, 10) and 20 by
		// 10 has its top left at (0, 5). top at (50, 50) and 20 by 20 has its top left at (40,
		// 40), and inner, anchored at its corner, shares that point.
		root.draw();
		assertEquals(Arrays.asList("root@0.0,0.0", "bottom@0.0,5.0", "top@40.0,40.0", "inner@40.0,40.0"), drawn);
		// inner covers 40 to 44 on both axes, so (41, 43) hits and (45, 41) misses; bottom's
		// bottom edge is 5 + 10 = 15.
		assertTrue(inner.contains(41, 43));
		assertFalse(inner.contains(45, 41));
		assertEquals(0f, bottom.getLeft(), 0f);
		assertEquals(15f, bottom.getBottom(), 0f);

		// Scales compound: top becomes 20 × 2 × 1.5 = 60 wide, and its child scales with it, 4 × 3
		// = 12.
		top.setScale(2);
		top.setScale(1.5f);
		assertEquals(60f, top.width, 0.01f);
		assertEquals(12f, inner.width, 0.01f);
	}

	@Test
	public void labelIsMeasuredFromTheBitmapFontAndWraps() {
		assertEquals(13f, Fonts.mainFont.getSize(), 0f);
		LabelNode label = new LabelNode();
		// At scale 2 with a 13-pixel font, the two lines give a height of 2 × 13 × 2 = 52.
		label.setup("Hello\nab", Fonts.mainFont, 2.0f, 1, 0, "");
		assertEquals(80f, label.width, 0f);
		assertEquals(52f, label.height, 0f);
		label.setScale(0.5f);
		label.setText("abc", "");
		assertEquals(24f, label.width, 0.01f);
		assertEquals(13f, label.height, 0.01f);
		LabelNode wrapped = new LabelNode();
		// A 40-pixel wrap width splits the text into two lines of two words each, 2 × 13 = 26
		// high.
		wrapped.setup("aa bb cc dd", Fonts.mainFont, 1.0f, 2, 40, "");
		assertEquals(Arrays.asList("aa bb", "cc dd"), wrapped.lines);
		assertEquals(26f, wrapped.height, 0f);
	}

	private void tap(float x, float y) {
		Input.keys.endFrame();
		Input.keys.touch(0, x, y, true);
		Input.keys.touch(0, x, y, false);
	}

	@Test
	public void dialogsReportTheirButtonsAndCloseOnBackOrOutside() {
		DialogListener listener = (dialog, button) -> results.add(button);
		Popup popup = new Popup(1);
		popup.setup(200, 100, "Title", "Some text", listener);
		popup.anchorX = 0;
		popup.anchorY = 0;
		// The message label is placed below the bottom of the title label.
		assertTrue(popup.messageLabel.y > popup.titleLabel.getBottom());
		tap(50, 50);
		assertTrue(popup.handleInput());
		assertFalse(popup.visible);
		popup.show(true);
		popup.button = node("ok", 100, 80, 40, 20);
		popup.addChild(popup.button);
		tap(20, 20);
		popup.handleInput();
		popup.show(true);
		tap(100, 80);
		popup.handleInput();
		popup.show(true);
		tap(300, 50);
		popup.handleInput();
		popup.show(true);
		Input.keys.endFrame();
		Input.keys.press(Input.KEY_BACK);
		popup.handleInput();
		// Results in tap order: 0 for a tap while no button is set, 1 for a tap inside the popup
		// away from the button, 0 on the button, and -1 both for a tap outside the 200 by 100 box
		// and for back.
		assertEquals(Arrays.asList(0, 1, 0, -1, -1), results);

		results.clear();
		Panel panel = new Panel();
		panel.setup(100, 100, "?", listener);
		panel.anchorX = 0;
		panel.anchorY = 0;
		panel.buttons = new Actor[] {node("yes", 50, 60, 80, 10), node("no", 50, 80, 80, 10)};
		panel.addChild(panel.buttons[0]);
		panel.addChild(panel.buttons[1]);
		// A tap inside the panel on neither button is consumed without a result. A tap on the
		// second button reports 1 and hides the panel, which then handles nothing.
		tap(50, 10);
		assertTrue(panel.handleInput());
		assertTrue(panel.visible);
		tap(50, 82);
		panel.handleInput();
		assertFalse(panel.visible);
		assertFalse(panel.handleInput());
		assertEquals(Arrays.asList(1), results);
	}

	@Test
	public void repeatingTimerFiresEveryPeriodAndOneShotEnds() {
		Actor actor = node("a", 0, 0, 1, 1);
		DelayAnimation repeating = new DelayAnimation();
		// One timer repeats every 100 ms with tag 7 and one fires once at 150 ms with tag 8. Over
		// steps ending at 90, 180 and 270 ms, the repeating timer fires at 180 and 270 and the
		// one-shot at 180, which gives 7, 8, 7; only the repeating timer stays attached.
		repeating.start(100, 7, (animation, target) -> results.add(((DelayAnimation) animation).tag), true);
		DelayAnimation once = new DelayAnimation();
		once.start(150, 8, (animation, target) -> results.add(((DelayAnimation) animation).tag), false);
		actor.addAction(repeating);
		actor.addAction(once);
		actor.update(90);
		actor.update(90);
		actor.update(90);
		assertEquals(Arrays.asList(7, 8, 7), results);
		assertTrue(actor.hasAction(repeating));
		assertFalse(actor.hasAction(once));
	}
}
