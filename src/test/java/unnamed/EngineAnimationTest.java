/*
 * Checks actions that run on actors when Actor.update is given elapsed milliseconds.
 * RevealAnimation scales width and height toward a target over its duration, then sets the exact
 * target, calls its listener and hands over to its next action; on a parent it also scales the
 * children. SpinnerAnimation's glow runs back and forth between two colors, and its spinner takes
 * the background's place while shown.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;

public class EngineAnimationTest {

	private final ArrayList<BaseAnimation> finished = new ArrayList<>();
	/**
	 * Records each animation whose finish callback fires.
	 */
	private final ActorTouchListener recorder = (animation, actor) -> finished.add(animation);

	private static Actor box(float w, float h) {
		Actor actor = new Actor();
		actor.init();
		actor.setSize(w, h, true, true);
		return actor;
	}

	@Test
	public void revealTweensSizeFrameByFrameThenSetsTargetAndChains() {
		Actor actor = box(100, 50);
		RevealAnimation grow = new RevealAnimation();
		// Factors 2 and 0.5 over 100 ms on a 100 by 50 box: after 50 ms the width is 100 + 100 ×
		// 0.5 = 150 and the height is 50 − 25 × 0.5 = 37.5.
		grow.configure(2.0f, 0.5f, 100, recorder, 0);
		BaseAnimation follow = new DelayAnimation();
		grow.next = follow;
		actor.addAction(grow);
		actor.update(50);
		assertEquals(150f, actor.width, 0.01f);
		assertEquals(37.5f, actor.height, 0.01f);
		assertTrue(actor.hasAction(grow));
		// 70 more ms passes the 100 ms end, yet the size lands exactly on 200 by 25 instead of
		// overshooting. The follow-up action then replaces the reveal.
		actor.update(70);
		assertEquals(200f, actor.width, 0.01f);
		assertEquals(25f, actor.height, 0.01f);
		assertFalse(actor.hasAction(grow));
		assertTrue(actor.hasAction(follow));
		assertSame(grow, finished.get(0));

		Actor uniform = box(10, 40);
		RevealAnimation pulse = new RevealAnimation();
		// A reverse reveal with factor 0.5 shrinks both sides by the same factor: 10 by 40 becomes
		// 7.5 by 30 halfway through and 5 by 20 at 100 ms.
		pulse.configureReverse(0.5f, 100, null, 0);
		uniform.addAction(pulse);
		uniform.update(50);
		assertEquals(7.5f, uniform.width, 0.01f);
		assertEquals(30f, uniform.height, 0.01f);
		uniform.update(50);
		assertEquals(5f, uniform.width, 0.01f);
		assertEquals(20f, uniform.height, 0.01f);
	}

	@Test
	public void revealShrinksChildrenWithTheNode() {
		Actor parent = box(100, 100);
		Actor child = box(20, 20);
		child.x = 50;
		parent.addChild(child);
		RevealAnimation shrink = new RevealAnimation();
		// Halving in one 10 ms step scales the child's size and its x offset together: 20 becomes
		// 10 and 50 becomes 25.
		shrink.configure(0.5f, 0.5f, 10, null, 0);
		parent.addAction(shrink);
		parent.update(10);
		assertEquals(10f, child.width, 0.01f);
		assertEquals(25f, child.x, 0.01f);
	}

	@Test
	public void spinnerGlowPingPongsAndSpinnerReplacesBackground() {
		SpinnerAnimation button = new SpinnerAnimation();
		button.init();
		button.layout = new ImageNode();
		button.layout.init();
		button.layout.setSize(64, 64, true, true);
		button.layout.anchorX = 0;
		button.layout.anchorY = 0;
		button.addChild(button.layout);
		button.background = box(10, 10);
		button.frameStart = new int[] {0, 0, 0};
		button.frameEnd = new int[] {200, 100, 50};
		button.sequencer = new GlowAnimation();
		// The glow runs between frameStart (black) and frameEnd (200, 100, 50); with reversed set,
		// it heads toward frameEnd first.
		button.sequencer.start(button.frameStart, button.frameEnd, button);
		button.reversed = true;
		button.layout.addAction(button.sequencer);
		// One full duration reaches the end color and clears reversed. Half of the next leg is
		// halfway back at (100, 50, 25), and the rest returns to black and sets reversed again.
		button.update(GlowAnimation.DURATION);
		assertArrayEquals(new int[] {200, 100, 50}, button.layout.color);
		assertFalse(button.reversed);
		button.update(GlowAnimation.DURATION / 2);
		assertArrayEquals(new int[] {100, 50, 25}, button.layout.color);
		button.update(GlowAnimation.DURATION / 2);
		assertTrue(button.reversed);
		assertArrayEquals(new int[] {0, 0, 0}, button.layout.color);

		ResourceLoader.assets = new AssetCache(null);
		// The spinner texture is put into the asset cache by name before the spinner is first
		// shown.
		ResourceLoader.assets.textures.put("nuts_spinner_128.png", new Texture("nuts_spinner_128.png", 128, 128));
		button.setSpinnerVisible(true);
		assertTrue(button.spinnerSprite.visible);
		assertFalse(button.background.visible);
		// The spinner is 48 high, and the point (32, 32) of the 64 by 64 button lies inside it.
		assertEquals(48f, button.spinnerSprite.height, 0.01f);
		assertTrue(button.spinnerSprite.contains(32, 32));
		button.update(100);
		// 100 ms turns the spinner to −36, a rate of −0.36 per millisecond.
		assertEquals(-36f, button.spinnerSprite.rotation, 0.01f);
		button.setSpinnerVisible(false);
		assertFalse(button.spinnerSprite.visible);
		assertTrue(button.background.visible);
	}
}
