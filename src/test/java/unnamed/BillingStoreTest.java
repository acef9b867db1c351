/*
 * Runs the game's in-app store under Robolectric. Billing.start builds a store client whose second
 * member is a MenuScreen. Idling the main looper delivers the billing connection's answers, and
 * AsyncEvents.update runs the frame that reads them and moves the store between states. setUp
 * wires the shared statics (game activity, current scene, preference store, analytics) and a
 * two-currency wallet before each test, and tearDown resets the static flags so tests do not leak
 * into one another. The last tests build TabsIntentHelper in its other roles: custom tab intents,
 * a cached preference value, text track wrapping and audio track infos.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.sgg.mega.MonkeyGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TabsIntentHelper's roles; the game's store through Billing.start, TabsIntentHelper (store client) and PurchaseUpdater (billing listener). */
@RunWith(RobolectricTestRunner.class)
public class BillingStoreTest {

    /** The current screen: records the purchase results and busy states it is told. */
    static final class Screen extends SceneNode implements PurchaseListener {
        /**
         * Each result code the store reported, in the order it was delivered.
         */
        final List<Integer> results = new ArrayList<>();
        /**
         * Each busy flag passed to setBusy; the tests read the last entry to get the current busy
         * state.
         */
        final List<Boolean> busy = new ArrayList<>();

        @Override
        public void onPurchaseResult(int result) {
            results.add(result);
        }

        @Override
        public void openShop(int shop) {
        }

        @Override
        public void setBusy(boolean busy) {
            this.busy.add(busy);
        }
    }

    private final Screen screen = new Screen();
    private final MeasurementClient analytics = new MeasurementClient();
    /**
     * Rebuilt in setUp for every test, so amounts paid in one test start again from zero in the
     * next.
     */
    private ParamsBuilder wallet;

    @Before
    public void setUp() {
        // The store reaches the activity through BillingHost.instance.game, so this must be set
        // before any Billing call.
        BillingHost.instance.game = Robolectric.buildActivity(MonkeyGame.class).get();
        ResourceLoader.currentScene = screen;
        // Both ResourceLoader.prefs and ResourceLoader.n point at one file-backed store, so a flag
        // written through either one, such as hadIAP, is read back through prefs.
        ResourceLoader.prefs = ResourceLoader.n = new PreferenceStore(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "prefs.json"));
        AnalyticsHolder.instance = new AnalyticsHolder(new FirebaseAnalytics(analytics));
        wallet = new ParamsBuilder(0);
        // Prefix of every product id. With the tags coins and tokens, ids take the form
        // prefix.tag.index, which gives com.x.coins.0, com.x.coins.1 and com.x.tokens.0, as the
        // first test checks.
        wallet.hmacKeySize = "com.x";
        wallet.tagSize = new String[] {"coins", "tokens"};
        // Pack amounts, one row per currency and one entry per index: com.x.coins.1 pays 500 coins
        // and com.x.tokens.0 pays 5 tokens, the balances the paid and restore tests expect.
        wallet.hashType = new int[][] {{100, 500}, {5}};
        // Price strings aligned with the amounts; the paid test reads 3.99 back as the analytics
        // value for com.x.coins.1.
        wallet.autoMetadata = new String[][] {{"0.99", "3.99"}, {"1.99"}};
        // Both balances start at zero, so any nonzero amount a test reads was paid during that
        // test.
        wallet.aesKeySize = JsonReader.parse("{\"coins\":0,\"tokens\":0}");
    }

    @After
    public void tearDown() {
        // paid is static, so a test that switches it on would otherwise make purchases succeed in
        // later tests.
        BillingConnection.paid = false;
        // Drops queued async sources, so nothing left over from one test is polled by the next
        // test's AsyncEvents.update.
        AsyncEvents.sources.clear();
    }

    /** Billing.start, then the connection answers and one frame polls the store open. */
    private MenuScreen openStore() {
        Billing.start(wallet);
        MenuScreen store = (MenuScreen) Billing.client.second;
        // State 2 right after start, because the billing connection has not answered yet.
        assertEquals(2, store.state);
        // Idling the looper delivers the connection callback, but the store stays in state 2 until
        // a frame polls it.
        shadowOf(Looper.getMainLooper()).idle();
        // One polling frame moves the store to state 1, which every later purchase in these tests
        // expects.
        AsyncEvents.update();
        assertEquals(1, store.state);
        return store;
    }

    private static Purchase purchase(String id, int state, Boolean acknowledged) throws Exception {
        // The JSON has a single product id, the given purchaseState and the token t. followed by
        // the id; the acknowledged key is left out entirely when the argument is null.
        return new Purchase("{\"productIds\":[\"" + id + "\"],\"purchaseState\":" + state
                + (acknowledged == null ? "" : ",\"acknowledged\":" + acknowledged) + ",\"purchaseToken\":\"t." + id + "\"}");
    }

    @Test
    public void unpaidFlowEndsAsCancelAndUnknownOrBusyPurchasesFail() {
        MenuScreen store = openStore();
        // Products are ordered by tag first and by amount index second.
        assertEquals(Arrays.asList("com.x.coins.0", "com.x.coins.1", "com.x.tokens.0"), Arrays.asList(
                store.t[0].id, store.t[1].id, store.t[2].id));
        assertTrue(store.find("com.x.coins.1").details != null);

        // With BillingConnection.paid false, the flow launches without paying. pendingAction
        // becomes 1 and the store enters state 3, and the next frame returns it to 1 and reports
        // result 1. No coins are paid and hadIAP is not set.
        Billing.client.purchase("com.x.coins.1");
        PurchaseUpdater billing = store.billing;
        assertEquals(1, billing.pendingAction);
        assertFalse(billing.isBusy);
        assertEquals(3, store.state);
        AsyncEvents.update();
        assertEquals(1, store.state);
        assertEquals(Arrays.asList(1), screen.results);
        assertEquals(0, wallet.getAmount(0));
        assertFalse(ResourceLoader.prefs.getBoolean("hadIAP", false));

        // An id that is not among the store's products is answered at once with result -1.
        Billing.client.purchase("com.x.coins.9");
        // While the store is in state 3, any further purchase is answered with result 2.
        store.state = 3;
        Billing.client.purchase("com.x.coins.0");
        assertEquals(Arrays.asList(1, -1, 2), screen.results);

        // Disconnected: the product is parked, and relaunched once the connection is back.
        store.state = 1;
        // Once the connection ends, a purchase parks its product in pendingProduct and sets
        // isBusy. Idling the looper then clears the parked product and clears isBusy, and the
        // relaunched flow leaves pendingAction at 1, as the first launch did.
        billing.billingClient.endConnection();
        Billing.client.purchase("com.x.coins.0");
        assertSame(store.t[0], billing.pendingProduct);
        assertTrue(billing.isBusy);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(billing.pendingProduct);
        assertEquals(1, billing.pendingAction);
        assertFalse(billing.isBusy);
    }

    @Test
    public void purchaseBeforeOpenOpensTheStoreThenBuys() {
        // This store client is built without Billing.start, so its products come only from the
        // addProducts call below.
        MenuScreen store = new MenuScreen(new PurchaseUpdater());
        TabsIntentHelper client = new TabsIntentHelper(new WalletOwner(wallet), store);
        client.addProducts(wallet.getItemIds(0));
        client.purchase("com.x.coins.0");
        // A purchase made while the store is not open starts opening it (state 2) instead of
        // failing.
        assertEquals(2, store.state);
        shadowOf(Looper.getMainLooper()).idle();
        AsyncEvents.update();
        // The frame that finds the store open selects the remembered product and starts its
        // purchase (state 3); the next frame reports result 1, as in the unpaid flow.
        assertEquals(3, store.state);
        assertSame(store.t[0], store.selectedProduct);
        AsyncEvents.update();
        assertEquals(Arrays.asList(1), screen.results);
        try {
            // A second addProducts call throws, and the product array keeps the two coin products
            // added earlier.
            client.addProducts(new String[] {"com.x.coins.2"});
            fail();
        } catch (RuntimeException expected) {
            assertEquals(2, store.t.length);
        }
    }

    @Test
    public void paidFlowAcknowledgesAndPaysThePack() {
        MenuScreen store = openStore();
        // With paid set, the launch ends in a completed purchase; the first frame only marks the
        // billing side busy and passes setBusy(true) to the screen.
        BillingConnection.paid = true;
        Billing.client.purchase("com.x.coins.1");
        AsyncEvents.update();
        assertTrue(store.billing.isBusy);
        assertEquals(Boolean.TRUE, screen.busy.get(screen.busy.size() - 1));

        // Idling lets the billing client acknowledge the purchase and sets pendingAction to 0, the
        // code that the next frame reports as the result.
        shadowOf(Looper.getMainLooper()).idle();
        Purchase bought = (Purchase) store.billing.billingClient.purchases.get(0);
        assertTrue(bought.c.optBoolean("acknowledged"));
        assertEquals(0, store.billing.pendingAction);
        AsyncEvents.update();

        assertEquals(Boolean.FALSE, screen.busy.get(screen.busy.size() - 1));
        assertEquals(Arrays.asList(0), screen.results);
        // 500 is the amount at index 1 of the coins row in setUp.
        assertEquals(500, wallet.getAmount(0));
        assertTrue(ResourceLoader.prefs.getBoolean("hadIAP", false));
        LogEventTask event = analytics.events.get(0);
        assertEquals("iap_extras", event.name);
        assertEquals("com.x.coins.1", event.params.getString("product_id"));
        assertEquals("coins", event.params.getString("virtual_currency_name"));
        // The logged value is the price string 3.99 from autoMetadata, parsed as a number.
        assertEquals(3.99, event.params.getDouble("value"), 1e-6);
    }

    @Test
    public void processPurchasesRecordsEachStateAndWaitsForAcknowledgement() throws Exception {
        MenuScreen store = openStore();
        PurchaseUpdater billing = store.billing;
        // The first purchase is under another prefix, the second is an owned coin pack in
        // purchaseState 1 and the third is a token pack in purchaseState 2. Each one gets an
        // entry, with the entry states 2, 3 and 1 in list order.
        billing.processPurchases(Arrays.asList(purchase("com.y.coins.0", 1, null), purchase("com.x.coins.0", 1, null),
                purchase("com.x.tokens.0", 2, null)), false);
        assertEquals(Arrays.asList(2, 3, 1), Arrays.asList(((PurchaseEntry) billing.purchases.get(0)).state,
                ((PurchaseEntry) billing.purchases.get(1)).state, ((PurchaseEntry) billing.purchases.get(2)).state));

        // An unacknowledged purchase the client does not own: no entry until the answer, which fails (state 4).
        billing.pendingAction = 5;
        // The preset 5 shows that the late acknowledgement answer records its entry without
        // touching pendingAction.
        billing.processPurchases(Arrays.asList(purchase("com.x.coins.1", 1, false)), false);
        assertTrue(billing.purchases.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((PurchaseEntry) billing.purchases.get(0)).state);
        assertEquals(5, billing.pendingAction);

        // A null list ends an opening with no result.
        store.state = 2;
        billing.isBusy = true;
        billing.processPurchases(null, false);
        assertEquals(-1, billing.pendingAction);
        assertFalse(billing.isBusy);
    }

    @Test
    public void purchasesUpdatedCodesAndRestoredPurchasePaidToTheClient() throws Exception {
        MenuScreen store = openStore();
        PurchaseUpdater billing = store.billing;
        store.state = 3;
        billing.isBusy = true;
        // Response code 7 during a purchase (state 3) sets pendingAction to 0 and clears busy.
        billing.onPurchasesUpdated(new BillingResponse(7, "", 0), null);
        assertEquals(0, billing.pendingAction);
        assertFalse(billing.isBusy);
        store.state = 2;
        billing.isBusy = true;
        // Response code 1 while opening sets pendingAction to 1 but leaves isBusy set.
        billing.onPurchasesUpdated(new BillingResponse(1, "", 0), null);
        assertEquals(1, billing.pendingAction);
        assertTrue(billing.isBusy);

        // Acknowledged now, in the opening store, a purchase of another pack is paid to the store client.
        billing.upgradeParams = null;
        // The restored purchase is placed in the billing client's own purchase list as well as
        // being passed to processPurchases with the second argument true.
        Purchase restored = purchase("com.x.tokens.0", 1, false);
        billing.billingClient.purchases.add(restored);
        billing.processPurchases(Arrays.asList(restored), true);
        shadowOf(Looper.getMainLooper()).idle();
        // 5 is the only amount in the tokens row, so the tokens balance goes from 0 to 5.
        assertEquals(5, wallet.getAmount(1));
        assertEquals(0, billing.pendingAction);
        assertFalse(billing.isBusy);
        assertNull(billing.pendingProduct);
    }

    @Test
    public void customTabIntentCarriesSessionInstantAppsShareStateAndLanguage() {
        // With no session given, the intent still carries a session extra, enables instant apps,
        // sets share state 0, sends an Accept-Language header and has start animation options.
        CustomTabsIntent tab = new TabsIntentHelper().buildIntent();
        Intent intent = tab.intent;
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
        assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertEquals(0, intent.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1));
        assertNotNull(intent.getBundleExtra("com.android.browser.headers").getString("Accept-Language"));
        assertNotNull(tab.startAnimationBundle);

        CustomTabsCallbackBinder callback = new CustomTabsCallbackBinder();
        // With a session, the intent is aimed at the package of the session's component and
        // carries the session's callback binder under the session extra key.
        Intent bound = new TabsIntentHelper(new CustomTabsSession(callback, new ComponentName("com.browser", "Tabs"))).buildIntent().intent;
        assertEquals("com.browser", bound.getPackage());
        assertSame(callback, bound.getExtras().getBinder("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void storedValueIsReadOnceAndWrittenThrough() {
        qy3 store = new qy3(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = store.o2();
        prefs.edit().putString("k", "a").commit();
        // The helper reads the key on first access and caches the result, so the outside write of
        // b is never seen. setStoredValue updates both the cache and the stored preference.
        TabsIntentHelper value = new TabsIntentHelper(store, "k");
        assertEquals("a", value.getStoredValue());
        prefs.edit().putString("k", "b").commit();
        assertEquals("a", value.getStoredValue());
        value.setStoredValue("c");
        assertEquals("c", value.getStoredValue());
        assertEquals("c", prefs.getString("k", null));
    }

    /** Records the tracks asked of it and whether the tracks ended. */
    static final class Output implements p71 {
        /**
         * Each track type requested, in order; no sink is ever returned.
         */
        final List<Integer> types = new ArrayList<>();
        /**
         * Set by the end call once the wrapper passes that call on.
         */
        boolean ended;

        @Override
        public TrackSink C(int id, int type) {
            types.add(type);
            return null;
        }

        @Override
        public void D(SeekMap seekMap) {
        }

        @Override
        public void B() {
            ended = true;
        }
    }

    @Test
    public void textTracksAreWrappedOnceAndMarkedWhenOtherTracksExist() {
        Output output = new Output();
        SubtitleParserFactory parsers = new SubtitleParserFactory() {
        };
        TabsIntentHelper wrapper = new TabsIntentHelper(output, parsers);
        // Type 3 yields a SubtitleTranscodingTrackOutput built with the given parser factory, and
        // asking again for id 1 returns the same object.
        SubtitleTranscodingTrackOutput text = (SubtitleTranscodingTrackOutput) wrapper.C(1, 3);
        assertSame(text, wrapper.C(1, 3));
        assertSame(parsers, text.parserFactory);
        // hasNonTextTracks stays false while only the type 3 track exists and becomes true after a
        // type 1 track is added. Both requests and the end call reach the wrapped output.
        wrapper.B();
        assertFalse(text.hasNonTextTracks);
        wrapper.C(2, 1);
        wrapper.B();
        assertTrue(text.hasNonTextTracks);
        assertTrue(output.ended);
        assertEquals(Arrays.asList(3, 1), output.types);
    }

    @Test
    public void audioTrackInfosOnePerTrackWithItsSupport() {
        TabsIntentHelper factory = new TabsIntentHelper(new int[] {0, 7}, new DefaultTrackSelector(), new TrackSelectorParameters(), true);
        gt3 infos = factory.f(1, new TrackGroup(5), new int[] {4, 3, 2, 1, 0});
        // One info per support entry: five supports give five infos.
        assertEquals(5, infos.size());
        // The last info has track index 4, the last support in the array (0), renderer index 1 and
        // mapped video tracks set, the last coming from the true passed to the constructor.
        AudioTrackInfo last = (AudioTrackInfo) infos.get(4);
        assertEquals(4, last.trackIndex);
        assertEquals(0, last.support);
        assertEquals(1, last.rendererIndex);
        assertTrue(last.hasMappedVideoTracks);
    }
}
