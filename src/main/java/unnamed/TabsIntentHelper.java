/*
 * Acts as a holder for several unrelated roles, and each constructor gives first, second, third
 * and connected their own meaning. The roles are a Custom Tabs intent builder, a
 * subtitle-transcoding output wrapper, a spatializer watcher, a cached preference string, a
 * track-info factory and the in-app store's purchase flow. In the store role second is the
 * MenuScreen, while connected and third record a purchase waiting for the store to open. purchase
 * opens the store through startPurchaseFlow and onStoreOpened resumes the purchase. grantCurrency
 * credits the wallet reached through first and logs the purchase.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TabsIntentHelper implements TrackInfoFactory, p71 {
   /**
    * first, second and third hold role-specific objects. connected means a different thing per
    * role: instant apps enabled, a non-subtitle track seen, a purchase pending, or a cached
    * preference value loaded.
    */
   public Object first;
   public Object second;
   public boolean connected;
   public Object third;
   public UpdateParams updateParams;
   public ArrayList extraParams;
   public List productParams;

   /**
    * Argument order differs from field order: the first parameter is stored in third.
    */
   public TabsIntentHelper(Object third, Object first, Object second, boolean connected) {
      this.first = first;
      this.second = second;
      this.connected = connected;
      this.third = third;
   }

   public TabsIntentHelper(Context context, String name, q72 options, boolean connected) {
      this.first = context;
      this.second = name;
      this.third = options;
      this.connected = connected;
   }

   /**
    * connected starts false, so the first getStoredValue reads from storage.
    */
   public TabsIntentHelper(qy3 store, String key) {
      this.third = store;
      vk.f(key);
      this.first = key;
   }

   /**
    * third starts as an empty SparseArray of per-track subtitle outputs, which C fills as tracks
    * appear.
    */
   public TabsIntentHelper(p71 output, SubtitleParserFactory parserFactory) {
      this.first = output;
      this.second = parserFactory;
      this.third = new SparseArray();
   }

   public TabsIntentHelper(fk1 source) {
      this.connected = false;
      this.first = null;
      this.second = null;
      this.third = source;
   }

   public TabsIntentHelper(Object owner, AsyncEventSource listener) {
      this.connected = false;
      this.first = owner;
      this.second = listener;
      this.third = null;
   }

   /**
    * A listener is registered only when an AudioManager exists and disabled is not true. connected
    * starts as whether the immersive audio level is nonzero. Callbacks run through a Handler on
    * the calling thread's Looper, so a thread without a Looper makes requireNonNull throw.
    */
   public TabsIntentHelper(Context context, Runnable listener, Boolean disabled) {
      AudioManager audioManager;
      if (context == null) {
         audioManager = null;
      } else {
         audioManager = RuntimeUtils.getAudioManager(context);
      }

      if (audioManager != null && (disabled == null || !disabled)) {
         Spatializer spatializer = audioManager.getSpatializer();
         this.first = spatializer;
         boolean available;
         if (spatializer.getImmersiveAudioLevel() != 0) {
            available = true;
         } else {
            available = false;
         }

         this.connected = available;
         Handler handler = new Handler((Looper)Objects.requireNonNull(Looper.myLooper()));
         this.second = handler;
         SpatializerListener stateListener = new SpatializerListener(this, listener);
         this.third = stateListener;
         spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 1), stateListener);
      } else {
         this.first = null;
         this.connected = false;
         this.second = null;
         this.third = null;
      }
   }

   /**
    * Points the intent at the session's package and attaches its callback binder. Without a
    * session the intent has no package, and buildIntent later adds a null session binder.
    */
   public TabsIntentHelper(CustomTabsSession session) {
      this.first = new Intent("android.intent.action.VIEW");
      this.second = new ColorSchemeParamsBuilder(0);
      this.connected = true;
      if (session != null) {
         ComponentName component = (ComponentName)session.u;
         ((Intent)this.first).setPackage(component.getPackageName());
         Bundle extras = new Bundle();
         extras.putBinder("android.support.customtabs.extra.SESSION", (CustomTabsCallbackBinder)session.callback);
         ((Intent)this.first).putExtras(extras);
      }
   }

   public TabsIntentHelper() {
      this.first = new Intent("android.intent.action.VIEW");
      this.second = new ColorSchemeParamsBuilder(0);
      this.connected = true;
   }

   public TabsIntentHelper(int unused) {
   }

   /**
    * Gives ReflectUtil.asInstance of the current scene, or null when there is no scene. Callers
    * skip notification on null.
    */
   public static PurchaseListener getBillingListener() {
      SceneNode source = ResourceLoader.currentScene;
      PurchaseListener listener;
      if (source != null) {
         listener = (PurchaseListener)ReflectUtil.asInstance(PurchaseListener.class, source);
      } else {
         listener = null;
      }

      return listener;
   }

   /**
    * The session key is always present after this, even with a null binder. The intent carries
    * connected as the instant-apps flag and share state 0.
    */
   public CustomTabsIntent buildIntent() {
      Intent intent = (Intent)this.first;
      Bundle startBundle = null;
      boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
      if (!hasSession) {
         Bundle sessionExtras = new Bundle();
         sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
         intent.putExtras(sessionExtras);
      }

      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.connected);
      ((ColorSchemeParamsBuilder)this.second).getClass();
      Bundle colorExtras = new Bundle();
      intent.putExtras(colorExtras);
      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
      // On API 24 and later, the default language tag is added as Accept-Language only when it is
      // non-empty and the caller has not set one.
      if (Build.VERSION.SDK_INT >= 24) {
         String language = CustomTabsApi24.defaultLanguageTag();
         if (!TextUtils.isEmpty(language)) {
            Bundle headers;
            if (intent.hasExtra("com.android.browser.headers")) {
               headers = intent.getBundleExtra("com.android.browser.headers");
            } else {
               headers = new Bundle();
            }

            if (!headers.containsKey("Accept-Language")) {
               headers.putString("Accept-Language", language);
               intent.putExtra("com.android.browser.headers", headers);
            }
         }
      }

      // On API 34 and later, ActivityOptions are created if absent so share identity can be
      // switched off. Any options become the start bundle.
      if (Build.VERSION.SDK_INT >= 34) {
         if (this.third == null) {
            this.third = CustomTabsApi23.makeBasic();
         }

         CustomTabsApi34.setShareIdentityEnabled((ActivityOptions)this.third, false);
      }

      if (this.third != null) {
         startBundle = ((ActivityOptions)this.third).toBundle();
      }

      return new CustomTabsIntent(intent, 3, startBundle);
   }

   /**
    * Type 3 tracks get a subtitle-transcoding output, created once per id and reused after that.
    * Any type other than 3 or 5 sets connected, which B reads. Every non-3 type passes straight to
    * the wrapped output.
    */
   @Override
   public TrackSink C(int id, int type) {
      p71 output = (p71)this.first;
      if (type != 3 && type != 5) {
         this.connected = true;
      }

      if (type != 3) {
         return output.C(id, type);
      } else {
         SparseArray outputs = (SparseArray)this.third;
         SubtitleTranscodingTrackOutput existing = (SubtitleTranscodingTrackOutput)outputs.get(id);
         if (existing != null) {
            return existing;
         } else {
            SubtitleTranscodingTrackOutput created = new SubtitleTranscodingTrackOutput(output.C(id, 3), (SubtitleParserFactory)this.second);
            outputs.put(id, created);
            return created;
         }
      }
   }

   @Override
   public void D(SeekMap seekMap) {
      ((p71)this.first).D(seekMap);
   }

   /**
    * After forwarding to the wrapped output, marks every subtitle output when connected is set.
    */
   @Override
   public void B() {
      ((p71)this.first).B();
      if (this.connected) {
         int index = 0;

         while(true) {
            SparseArray outputs = (SparseArray)this.third;
            if (index >= outputs.size()) {
               break;
            }

            ((SubtitleTranscodingTrackOutput)outputs.valueAt(index)).hasNonTextTracks = true;
            ++index;
         }
      }
   }

   /**
    * Needs store state 0; a negative state or any other state is reported through
    * ReflectUtil.error. Copies the queued products into t, makes this object the store's flow
    * params, sets state 2 and registers the store with AsyncEvents before the billing connection
    * starts.
    */
   public void startPurchaseFlow() {
      MenuScreen store = (MenuScreen)this.second;
      ProductStack products = store.products;
      int state = store.state;
      if (state < 0) {
         ReflectUtil.error("Store unavailable");
         throw null;
      } else if (state != 0) {
         ReflectUtil.error("Store already open");
         throw null;
      } else {
         store.t = new Product[products.r];

         for(int index = 0; index < products.r; ++index) {
            store.t[index] = ((Product[])products.items)[index];
         }

         store.flowParams = this;
         store.state = 2;
         AsyncEvents.add(store);
         PurchaseUpdater billing = store.billing;
         billing.productDetails = store.t;
         billing.pendingAction = -1;
         billing.isBusy = true;
         MenuScreen current = MenuScreen.current;
         // With no current MenuScreen, pendingParams keeps its previous value.
         if (current != null) {
            billing.pendingParams = current.flowParams;
         }

         billing.billingClient.startConnection(new ConnectionCallback(3, billing));
      }
   }

   /**
    * The store's open ended with result (0 open). A purchase asked for before the open (connected, the id in third) is
    * made now; a failed open reports its result instead.
    */
   public void onStoreOpened(int result) {
      // With nothing pending this does nothing. Clearing the flag first means a repeated result
      // does not retry the purchase.
      if (this.connected) {
         this.connected = false;
         if (result == 0) {
            this.purchase((String)this.third);
            return;
         }

         PurchaseListener listener = getBillingListener();
         if (listener != null) {
            listener.onPurchaseResult(result);
         }
      }
   }

   /**
    * Reads the preference once and caches the result, null included. Later calls return the cached
    * value without reading storage again.
    */
   public String getStoredValue() {
      if (!this.connected) {
         this.connected = true;
         qy3 store = (qy3)this.third;
         String key = (String)this.first;
         this.second = store.o2().getString(key, null);
      }

      return (String)this.second;
   }

   /**
    * Also updates the cached copy, so getStoredValue returns the new value right away; apply()
    * writes it to disk in the background.
    */
   public void setStoredValue(String value) {
      SharedPreferences.Editor editor = ((qy3)this.third).o2().edit();
      editor.putString((String)this.first, value);
      editor.apply();
      this.second = value;
   }

   /**
    * Only result 0 credits anything; the listener hears the result in every case. The item index
    * is the last dot part of the product id. For example, a tokens id ending in .1 adds 15 tokens
    * and logs a value of 2.49 USD with the current level and pack language.
    */
   public void grantCurrency(int result, Product product) {
      if (result == 0) {
         WalletOwner owner = (WalletOwner)this.first;
         if (owner != null) {
            int currency = ((ParamsBuilder)owner.r).findCurrencyIndex(product.id);
            if (!((ParamsBuilder)owner.r).isValidCurrency(currency)) {
               ReflectUtil.f("ERROR: cannot resolve currency from " + product.id);
            } else {
               ParamsBuilder currencies = (ParamsBuilder)owner.r;
               String productId = product.id;
               currencies.getClass();
               String[] parts = ReflectUtil.k(productId, ".");
               // parseInt throws when the last part is not a number.
               int itemIndex = Integer.parseInt(parts[Array.getLength(parts) - 1].trim());
               if (itemIndex >= 0 && itemIndex < ReflectUtil.length(((int[][])((ParamsBuilder)owner.r).hashType)[currency])) {
                  ResourceLoader.n.i("hadIAP", true);
                  currencies = (ParamsBuilder)owner.r;
                  currencies.setAmount(currency, currencies.getAmount(currency) + ((int[][])((ParamsBuilder)owner.r).hashType)[currency][itemIndex]);
                  if (currency == 1 && ((ParamsBuilder)owner.r).getAmount(currency) >= RuntimeUtils.maxValue) {
                     RuntimeUtils.clearStoredSlot(0);
                  }

                  // These names are fixed here instead of read from the wallet, so they follow the
                  // same order as its currency names.
                  String[] currencyNames = new String[]{"coins", "tokens"};
                  String purchasedId = product.id;
                  String currencyName = currencyNames[currency];
                  ParamsBuilder priceTable = (ParamsBuilder)owner.r;
                  String[][] prices = (String[][])priceTable.autoMetadata;
                  int priceCurrency = priceTable.findCurrencyIndex(purchasedId);
                  // The price defaults to "0", so the event is still logged with value 0 when no
                  // price resolves.
                  String price = "0";
                  if (!priceTable.isValidCurrency(priceCurrency)) {
                     ReflectUtil.f("ERROR: cannot resolve currency from " + purchasedId);
                  } else {
                     String[] priceParts = ReflectUtil.k(purchasedId, ".");
                     int priceIndex = Integer.parseInt(priceParts[Array.getLength(priceParts) - 1].trim());
                     if (priceIndex >= 0 && priceIndex < ReflectUtil.length(prices[priceCurrency])) {
                        price = prices[priceCurrency][priceIndex];
                     } else {
                        ReflectUtil.f("ERROR: cannot resolve item index from ".concat(purchasedId));
                     }
                  }

                  float value = Float.parseFloat(price.trim());
                  int level = PuzzleMapScreen.selectedLevel;
                  String gameLang = ResourceLoader.getPackKey(false);
                  Bundle params = new Bundle();
                  params.putString("product_id", purchasedId);
                  params.putString("virtual_currency_name", currencyName);
                  params.putString("currency", "USD");
                  params.putDouble("value", (double)value);
                  params.putLong("level", (long)level);
                  params.putString("game_lang", gameLang);
                  MeasurementClient analytics = ((FirebaseAnalytics)AnalyticsHolder.instance.analytics).measurement.a;
                  analytics.getClass();
                  analytics.execute(new LogEventTask(analytics, (String)null, "iap_extras", params, false));
               } else {
                  ReflectUtil.f("ERROR: cannot resolve item index from " + product.id);
               }
            }
         }
      }

      PurchaseListener listener = getBillingListener();
      if (listener != null) {
         listener.onPurchaseResult(result);
      }

   }

   /**
    * A state above 1 reports 2. State 1 buys at once, or reports -1 when the product is not
    * listed. State 0 or below stores the id, sets connected and opens the store, and onStoreOpened
    * then finishes the purchase.
    */
   public void purchase(String productId) {
      PurchaseListener listener = getBillingListener();
      MenuScreen store = (MenuScreen)this.second;
      int state = store.state;
      if (state > 1) {
         if (listener != null) {
            listener.onPurchaseResult(2);
         }

      } else {
         if (state > 0 && state != 2) {
            Product product = store.find(productId);
            if (product != null) {
               ((MenuScreen)this.second).buy(product, this);
               return;
            }

            if (listener != null) {
               listener.onPurchaseResult(-1);
            }

            ReflectUtil.f("ERROR: product " + productId + " not found");
         } else {
            this.third = productId;
            this.connected = true;
            this.startPurchaseFlow();
         }

      }
   }

   /**
    * Appends one Product per id and requires store state 0, the same checks as startPurchaseFlow.
    */
   public void addProducts(String[] productIds) {
      MenuScreen store = (MenuScreen)this.second;
      ProductStack products = store.products;
      int state = store.state;
      if (state < 0) {
         ReflectUtil.error("Store unavailable");
         throw null;
      } else if (state != 0) {
         ReflectUtil.error("Store already open");
         throw null;
      } else {
         int index = 0;

         while (index < ReflectUtil.length(productIds)) {
            String productId = productIds[index];
            index++;
            Product product = new Product();
            product.id = productId;
            // grow the backing array when it is full
            if (products.r == ReflectUtil.length((Product[])products.items)) {
               // The new capacity is r*2+10, so an empty array grows to 10, then 30, then 70.
               products.items = (Product[])ReflectUtil.resize((Product[])products.items, products.r * 2 + 10, Product.class);
            }

            Product[] items = (Product[])products.items;
            int count = products.r;
            items[count] = product;
            products.r = count + 1;
         }

      }
   }

   /**
    * first is the purchase, second the full list of expected purchases and third the updater.
    * Response code 0 records status 1 and any other code records 4. The size test is an equality,
    * so refreshPurchases runs on the call that completes the batch, passing connected.
    */
   public void onPurchase(BillingResponse billingResult) {
      Purchase purchase = (Purchase)this.first;
      PurchaseUpdater billing = (PurchaseUpdater)this.third;
      ArrayList results = billing.purchases;
      int responseCode = billingResult.responseCode;
      if (responseCode == 0) {
         results.add(new PurchaseEntry(purchase, 1));
      } else {
         ReflectUtil.f("ERROR: " + billingResult.debugMessage);
         results.add(new PurchaseEntry(purchase, 4));
      }

      if (((List)this.second).size() == results.size()) {
         billing.refreshPurchases(this.connected);
      }

   }

   /**
    * Builds one AudioTrackInfo per track, passing the track's support flags and connected. Storage
    * starts at 4 slots and grows through expandedCapacity, so a fifth track triggers a copy.
    */
   @Override
   public gt3 f(int rendererIndex, TrackGroup group, int[] support) {
      TrackSelectorParameters output = (TrackSelectorParameters)this.second;
      AudioChannelCountCheck factory = new AudioChannelCountCheck((DefaultTrackSelector)this.first, output);
      int selected = ((int[])this.third)[rendererIndex];
      ResourceLoader.checkNonnegative("initialCapacity", 4);
      Object[] items = new Object[4];
      int count = 0;

      for(int track = 0; track < group.a; ++track) {
         AudioTrackInfo info = new AudioTrackInfo(rendererIndex, group, track, output, support[track], this.connected, factory);
         int length = items.length;
         int needed = count + 1;
         int capacity = ImmutableCollectionBuilder.expandedCapacity(length, needed);
         if (capacity > length) {
            items = Arrays.copyOf(items, capacity);
         }

         items[count] = info;
         count = needed;
      }

      return is3.p(items, count);
   }
}
