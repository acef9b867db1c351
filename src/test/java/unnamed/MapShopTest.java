/*
 * Tests the map screen's shop panels, its top bar and the answers from the store and the offer
 * service, all driven through the started game. Setup starts the app, picks language 0, builds the
 * map, makes it the shown screen, runs one frame and keeps the app config as the wallet whose
 * amounts the tests read before and after each tap. Taps go in as a press and a release of pointer
 * 0 with frames between them, so the screen's own touch handling decides the outcome.
 * BillingConnection.paid selects the purchase answer and is reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sgg.mega.StartScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map's shops (ButtonPanel), its top bar (NutsHud) and the store and offer answers, through the started game. */
@RunWith(RobolectricTestRunner.class)
public class MapShopTest {

	StartScript app = new StartScript();
	PuzzleMapScreen map;
	ParamsBuilder wallet;

	@Before
	public void startOnTheMap() {
		app.start();
		new LanguageScreen().choose(0);
		map = new PuzzleMapScreen();
		map.initScreen();
		ResourceLoader.setScreen(map);
		app.frames(1);
		wallet = JsonUtils.appConfig;
	}

	@After
	public void unpaid() {
		// The flag is static, so leaving it true would give the following tests a paid answer.
		BillingConnection.paid = false;
	}

	/** A tap of pointer 0 as the host gives it (MonkeyGame.onTouchEvent), a frame each for down and up. */
	void tap(float x, float y) {
		Input.keys.touch(0, x, y, true);
		app.frames(1);
		Input.keys.touch(0, x, y, false);
		app.frames(3);
	}

	void tap(Actor node) {
		// Aims at the node's centre: a node at left 100 with width 80 is tapped at x 140, and the
		// same for y.
		tap(node.screenLeft() + node.width * 0.5f, node.screenTop() + node.height * 0.5f);
	}

	@Test
	public void rowsListThePacksWithTheirPricesAndAnUnpaidTapChangesNothing() {
		NutsHud bar = map.topBar;
		// The top bar runs from right to left as first button, second button and bonus panel, with
		// no overlap between them.
		assertTrue(bar.secondButton.getRight() < bar.firstButton.getLeft());
		assertTrue(bar.bonusPanel.getRight() < bar.secondButton.getLeft());
		ButtonPanel shop = map.leftButton;
		String[] prices = ((String[][]) wallet.autoMetadata)[0];
		assertEquals(prices.length, shop.buttons.length);
		MenuButton first = shop.buttons[0];
		assertTrue(first.getTop() >= shop.titleLabel.getBottom());
		// Rows are spaced 1.1 row heights apart: a row of height 50 at y 200 puts the next row at
		// y 255.
		assertEquals(first.y + first.height * 1.1f, shop.buttons[1].y, 0.01f);
		assertEquals(Strings.pricePrefix[0] + " $" + prices[0], first.title.text);
		((MenuScreen) Billing.client.second).find(wallet.getItemId(0, 1)).price = "1,09 €";
		// This panel is built after the store entry for item (0, 1) got a localized price, so its
		// second row shows that price instead of the config price.
		ButtonPanel priced = new ButtonPanel();
		priced.layoutButtons(400, 400, "", 0, map, false);
		assertEquals(Strings.pricePrefix[0] + " 1,09 €", priced.buttons[1].title.text);

		int coins = wallet.getAmount(0);
		tap(bar.firstButton);
		assertTrue(shop.visible);
		// With no payment, the coin shop closes and shows no popup, and both the wallet and the
		// counter keep the old amount.
		tap(shop.buttons[1]);
		assertFalse(shop.visible);
		assertNull(map.popup);
		assertEquals(coins, wallet.getAmount(0));
		assertEquals(coins, bar.firstButton.value);

		map.openShop(1);
		// A tap at the left edge one pixel above the visible bottom closes the opened token shop
		// without a popup.
		tap(1, map.getVisibleBottom() - 1);
		assertFalse(map.rightButton.visible);
		assertNull(map.popup);
	}

	@Test
	public void paidAnswerAddsThePackAndStoresHadIAP() {
		BillingConnection.paid = true;
		int tokens = wallet.getAmount(1);
		tap(map.topBar.secondButton);
		ButtonPanel shop = map.rightButton;
		assertTrue(shop.visible);
		tap(shop.buttons[1]);
		// Extra frames let the paid answer reach the wallet, the counter and the popup before the
		// checks.
		app.frames(5);
		// The pack size comes from row 1 (tokens), entry 1 of the config's amount table.
		assertEquals(tokens + ((int[][]) wallet.hashType)[1][1], wallet.getAmount(1));
		assertEquals(wallet.getAmount(1), map.topBar.secondButton.value);
		assertTrue(ResourceLoader.prefs.getBoolean("hadIAP", false));
		assertEquals(Strings.purchaseSuccessTitles[0], map.popup.titleLabel.text);
	}

	@Test
	public void freeSlotWaitsForTheOfferThenPaysItsTokens() {
		OfferService.instance.offer = null;
		ButtonPanel shop = map.rightButton;
		MenuButton free = shop.buttons[shop.buttons.length - 1];
		// The token shop has one row per pack and one more, the last, for the free slot.
		assertEquals(((int[][]) wallet.hashType)[1].length + 1, shop.buttons.length);
		map.openShop(1);
		assertFalse(free.enabled);
		assertEquals(Strings.waitingLabel[0], free.title.text);
		// The offer was cleared above; within 17 frames a new one arrives and enables the slot.
		app.frames(17);
		assertTrue(free.enabled);
		assertEquals(Strings.readyLabel[0], free.title.text);

		int tokens = wallet.getAmount(1);
		tap(free);
		assertFalse(shop.visible);
		assertNull(OfferService.instance.offer);
		// Taking the free slot spends the offer and adds freeAmounts[1] tokens.
		assertEquals(tokens + RewardTable.freeAmounts[1], wallet.getAmount(1));
		assertEquals(wallet.getAmount(1), map.topBar.secondButton.value);
	}

	@Test
	public void dueTokenRefillRefreshesTheCounter() {
		wallet.setAmount(1, 2);
		SimpleDateTime due = new SimpleDateTime();
		due.setFields(ThemeColors.f());
		// The saved refill time is moved back so that it is already due when the currency is
		// refreshed.
		due.addOffset(0, -10);
		RuntimeUtils.saveConfigEntry(0, due);
		map.refreshCurrency();
		// Starting from 2 tokens, the due refill adds one increment to the counter.
		assertEquals(2 + RuntimeUtils.increment, map.topBar.secondButton.value);
		assertTrue(map.topBar.bonusPanel.visible);
		map.onHide();
		assertTrue(OfferService.instance.hidden);
	}
}
