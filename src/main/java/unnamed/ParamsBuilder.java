/*
 * Serves as one property holder shared by several unrelated roles, with its six Object fields
 * holding different types in each role. As AES-CTR-HMAC parameters, the setters check sizes and
 * build() caps the tag size by the hash. As an event builder, buildEvent reports every missing
 * property at once. loadAd takes its loader dependencies from the fields and keeps the pending
 * load in autoMetadata. As a wallet, loadWallet fills the fields with product and price tables and
 * a saved JSON balance object, which the amount and item-id methods read. Each method casts the
 * fields to its own role's types, so roles cannot be mixed on one instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters.HashType;

import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class ParamsBuilder {
   public Object aesKeySize;
   public Object hmacKeySize;
   public Object ivSize;
   public Object tagSize;
   public Object hashType;
   public Object autoMetadata;
   /**
    * Default balances by currency index, which getAmount returns when the saved JSON has no entry:
    * a new save shows 50 coins and 5 tokens.
    */
   public static int[] amounts = {50, 5};
   public static int letterCost = 10;
   public static int wordCost = 30;
   public static int sharedCount;
   public static int sharedIndex;

   public ParamsBuilder() {
      this.aesKeySize = null;
      this.hmacKeySize = null;
      this.ivSize = null;
      this.tagSize = null;
      this.hashType = null;
      // autoMetadata starts as iy3.u and build() hands it on unchecked, so cipher callers need not
      // set it. All other fields start null and must be set before build().
      this.autoMetadata = iy3.u;
   }

   /**
    * Leaves every field null, autoMetadata included, unlike the no-argument constructor;
    * loadWallet fills the fields itself.
    */
   public ParamsBuilder(int unused) {
   }

   /**
    * The wallet: product id prefix, currencies 0 coins and 1 tokens, pack amounts and default USD prices per
    * product, and the balances saved under "cur" (JSON through the save store's cipher and encoding).
    */
   public static ParamsBuilder loadWallet() {
      ParamsBuilder wallet = new ParamsBuilder(0);
      wallet.hmacKeySize = "com.sgg.mega";
      wallet.tagSize = new String[]{"coins", "tokens"};
      // Pack sizes indexed [currency][item]. Buying token item 1 adds 15, which is how
      // grantCurrency reads this table.
      wallet.hashType = new int[][]{{100, 300, 700}, {5, 15, 40}};
      // Prices line up index for index with the pack sizes above: tokens item 1 costs 2.49.
      wallet.autoMetadata = new String[][]{{"0.99", "2.99", "5.99"}, {"0.99", "2.49", "5.99"}};
      // An absent "cur" key gives the empty-string default to the decoding chain.
      String saved = ReflectUtil.c(ResourceLoader.j(SaveTextCodec.decode(ResourceLoader.prefs.getString("cur", "")), ResourceLoader.x));
      // An empty result, as with no save yet, is parsed as an empty object, so every getAmount
      // falls back to amounts.
      wallet.aesKeySize = ReflectUtil.asInstance(JsonObject.class, JsonReader.parse(saved.length() == 0 ? "{}" : saved));
      return wallet;
   }

   /**
    * Accepts exactly 16, 24 or 32. A size of 20 throws and leaves the field unchanged.
    */
   public void setAesKeySize(int size) throws InvalidAlgorithmParameterException {
      if (size != 16 && size != 24 && size != 32) {
         throw new InvalidAlgorithmParameterException(
            String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size)
         );
      } else {
         this.aesKeySize = size;
      }
   }

   /**
    * Any size of 16 or more passes; no upper bound is enforced here.
    */
   public void setHmacKeySize(int size) throws InvalidAlgorithmParameterException {
      if (size < 16) {
         throw new InvalidAlgorithmParameterException(
            String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", size)
         );
      } else {
         this.hmacKeySize = size;
      }
   }

   /**
    * Inclusive range 12 to 16; both 11 and 17 throw.
    */
   public void setIvSize(int size) throws GeneralSecurityException {
      if (size >= 12 && size <= 16) {
         this.ivSize = size;
      } else {
         throw new GeneralSecurityException(
            String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes", size)
         );
      }
   }

   /**
    * Only the lower bound of 10 is checked here; the upper bound depends on the hash type and is
    * checked in build().
    */
   public void setTagSize(int size) throws GeneralSecurityException {
      if (size < 10) {
         throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", size));
      } else {
         this.tagSize = size;
      }
   }

   /**
    * Requires autoMetadata to hold a HashMap. When it is null, Errors.p is called and nothing is
    * stored.
    */
   public void putMetadata(String key, String value) {
      if (this.autoMetadata != null) {
         ((HashMap)this.autoMetadata).put(key, value);
      } else {
         Errors.p("Property \"autoMetadata\" has not been set");
      }
   }

   /**
    * Field names differ from the reported property names: hmacKeySize is the transport name,
    * ivSize the encoded payload, and tagSize and hashType the two timestamps. All gaps are
    * gathered before failing. For example, ivSize and hashType both null yield "Missing required
    * properties: encodedPayload uptimeMillis". aesKeySize is never checked and can reach
    * EventInternal as null.
    */
   public EventInternal buildEvent() {
      String missing = "";
      if (this.hmacKeySize == null) {
         // Plain assignment is enough because this is the first check; later checks append.
         missing = " transportName";
      }

      if (this.ivSize == null) {
         missing = missing.concat(" encodedPayload");
      }

      if (this.tagSize == null) {
         missing = missing.concat(" eventMillis");
      }

      if (this.hashType == null) {
         missing = missing.concat(" uptimeMillis");
      }

      if (this.autoMetadata == null) {
         missing = missing.concat(" autoMetadata");
      }

      if (!missing.isEmpty()) {
         Errors.p("Missing required properties:".concat(missing));
         return null;
      }

      return new EventInternal(
         (String)this.hmacKeySize,
         (Integer)this.aesKeySize,
         (EncodedPayload)this.ivSize,
         (Long)this.tagSize,
         (Long)this.hashType,
         (HashMap)this.autoMetadata
      );
   }

   /**
    * In this role tagSize is the loader config, aesKeySize the component, ivSize the Context and
    * hmacKeySize the request-configuration builder. Returns false and posts an s33 failure to the
    * component's executor when an app ID is required but absent, or when adUnitId is null.
    * Otherwise it starts the load and returns true before any result arrives.
    */
   public boolean loadAd(AdRequestParcel request, String adUnitId, NativeAdOptions options, NativeAdLoadListener listener) {
      NativeLoaderConfig config = (NativeLoaderConfig)this.tagSize;
      NativeAdConfig adConfig = (NativeAdConfig)config.adConfig;
      hg2 component = (hg2)this.aesKeySize;
      Context context = (Context)this.ivSize;
      if (((Boolean)ServiceRegistry.instance.flags.get(Flags.e3)).booleanValue()) {
         EarlyInitializer.initialize();
      }

      // The app-ID check applies only when vy4.h(context) is true; the two failures post s33 with
      // 1 and with 0.
      if (vy4.h(context) && request.I == null) {
         AdLog.error("Failed to load the ad because app ID is missing.");
         component.b().execute(new s33(this, 1));
         return false;
      } else if (adUnitId == null) {
         AdLog.error("Ad unit ID should not be null for NativeAdLoader.");
         component.b().execute(new s33(this, 0));
         return false;
      } else {
         boolean requestOption = request.v;
         ResourceLoader.t(context, requestOption);
         if (((Boolean)ServiceRegistry.instance.flags.get(Flags.ka)).booleanValue() && requestOption) {
            ((nx2)component.D.d()).b(true);
         }

         int requestType = ((r33)options).j;
         AdsClient.instance.clock.getClass();
         // One timestamp is used for both "api-call" and "dynamite-enter", so the two timings
         // start equal.
         Long callTime = System.currentTimeMillis();
         Bundle timings = oh2.o(new Pair[]{new Pair("api-call", callTime), new Pair("dynamite-enter", callTime)});
         // The builder lives in hmacKeySize and is reused, so each call overwrites its request,
         // timings and type before a() builds the configuration.
         RequestConfigurationBuilder configBuilder = (RequestConfigurationBuilder)this.hmacKeySize;
         configBuilder.a = request;
         configBuilder.t = timings;
         configBuilder.m = requestType;
         RequestConfiguration requestConfig = configBuilder.a();
         RequestTracker tracker = TrackerFactory.create(context, RequestFormat.requestType(requestConfig), 8, request);
         AdSettingsParcel adSettings = requestConfig.settings;
         // The ad config is updated only when the request carries settings.
         if (adSettings != null) {
            adConfig.p(adSettings);
         }

         hg2 parentComponent = component.b;
         fm2 contextModuleBuilder = new fm2();
         contextModuleBuilder.a = context;
         contextModuleBuilder.b = requestConfig;
         fm2 contextModule = new fm2(contextModuleBuilder);
         ListenerModuleBuilder listenerBuilder = new ListenerModuleBuilder();
         listenerBuilder.b(adConfig, component.b());
         ListenerModule listenerModule = new ListenerModule(listenerBuilder);
         AdapterSource adapterSource = (AdapterSource)config.adapterSource;
         AdapterConfiguration adapterConfig = adConfig.getAdapterConfig();
         AdapterModule adapterModule = new AdapterModule(adapterSource, 0, adapterConfig);
         yp1 firstModule = new yp1(21, null);
         sp2 secondModule = new sp2(18);
         WalletOwner thirdModule = new WalletOwner(29, false);
         NativeLoaderComponent loader = new NativeLoaderComponent(
            parentComponent, firstModule, adapterModule, secondModule, listenerModule, contextModule, thirdModule, null, null
         );
         nc3 requestTimer;
         // The timer exists only while yx1.c is on; otherwise the qm callback receives null for
         // it.
         if (((Boolean)yx1.c.C()).booleanValue()) {
            requestTimer = (nc3)loader.e.d();
            requestTimer.i(8);
            requestTimer.c(request.F);
            requestTimer.d(request.C);
         } else {
            requestTimer = null;
         }

         ((LoadCounter)component.S.d()).count(1);
         ListeningTaskExecutor executor = BackgroundExecutors.executor;
         c01.o(executor);
         ScheduledExecutorService scheduler = (ScheduledExecutorService)component.d.d();
         LoaderTask loaderTask = (LoaderTask)loader.taskProvider.d();
         SettableAdFuture future = loaderTask.start(loaderTask.getRequest());
         PendingLoad pending = new PendingLoad(executor, scheduler, future);
         // Kept so the load stays reachable through this object; a second loadAd replaces it.
         this.autoMetadata = pending;
         qm callback = new qm(this, (o33)listener, requestTimer, tracker, loader, 7, false);
         at1 callbackWrapper = new at1(pending, callback, 11, false);
         // Completion is delivered on the same background executor and reaches the qm callback
         // through the at1 wrapper, together with the pending load.
         future.addListener(new FuturesCallbackListener(future, 0, callbackWrapper), executor);
         return true;
      }
   }

   /**
    * Checks the fields in the order AES key, HMAC key, IV, tag, hash, and reports only the first
    * missing one through he0.q. It then caps the tag at the hash output length: SHA1 20, SHA224
    * 28, SHA256 32, SHA384 48, SHA512 64. For example, a 32-byte tag passes with SHA256 but throws
    * with SHA1.
    */
   public AesCtrHmacAeadParameters build() throws GeneralSecurityException {
      if (this.aesKeySize != null) {
         if (this.hmacKeySize != null) {
            if (this.ivSize != null) {
               if (this.tagSize != null) {
                  if (this.hashType == null) {
                     he0.q("hash type is not set");
                     return null;
                  } else {
                     if (this.hashType == HashType.SHA1) {
                        if ((Integer)this.tagSize > 20) {
                           throw new GeneralSecurityException(
                              String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", this.tagSize)
                           );
                        }
                     } else if (this.hashType == HashType.SHA224) {
                        if ((Integer)this.tagSize > 28) {
                           throw new GeneralSecurityException(
                              String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", this.tagSize)
                           );
                        }
                     } else if (this.hashType == HashType.SHA256) {
                        if ((Integer)this.tagSize > 32) {
                           throw new GeneralSecurityException(
                              String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", this.tagSize)
                           );
                        }
                     } else if (this.hashType == HashType.SHA384) {
                        if ((Integer)this.tagSize > 48) {
                           throw new GeneralSecurityException(
                              String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", this.tagSize)
                           );
                        }
                     } else {
                        // A hash type outside the five listed is turned away before the SHA512
                        // bound is checked.
                        if (this.hashType != HashType.SHA512) {
                           he0.q("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512");
                           return null;
                        }

                        if ((Integer)this.tagSize > 64) {
                           throw new GeneralSecurityException(
                              String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", this.tagSize)
                           );
                        }
                     }

                     // autoMetadata goes in unchecked as the iy3 argument; the no-argument
                     // constructor set it to iy3.u.
                     return new AesCtrHmacAeadParameters(
                        (Integer)this.aesKeySize, (Integer)this.hmacKeySize, (Integer)this.ivSize, (Integer)this.tagSize, (iy3)this.autoMetadata, (HashType)this.hashType
                     );
                  }
               } else {
                  he0.q("tag size is not set");
                  return null;
               }
            } else {
               he0.q("iv size is not set");
               return null;
            }
         } else {
            he0.q("HMAC key size is not set");
            return null;
         }
      } else {
         he0.q("AES key size is not set");
         return null;
      }
   }

   /**
    * Joins the prefix, the currency name and the item index with dots, so currency 1, item 2 gives
    * the prefix followed by ".tokens.2". An unknown currency yields an empty string.
    */
   public String getItemId(int currency, int item) {
      if (!this.isValidCurrency(currency)) {
         ReflectUtil.f("ERROR: unknown currency id " + String.valueOf(currency));
         return "";
      } else {
         return this.hmacKeySize + "." + ((String[])this.tagSize)[currency] + "." + String.valueOf(item);
      }
   }

   /**
    * Looks up the balance under the currency's name and falls back to amounts[currency] when
    * absent. An unknown currency gives 0.
    */
   public int getAmount(int currency) {
      if (!this.isValidCurrency(currency)) {
         ReflectUtil.f("ERROR: unknown currency id " + String.valueOf(currency));
         return 0;
      } else {
         return ((JsonObject)this.aesKeySize).getInt(((String[])this.tagSize)[currency], amounts[currency]);
      }
   }

   /**
    * Valid ids run from 0 to one less than the number of currency names, so 0 or 1 for the wallet.
    */
   public boolean isValidCurrency(int currency) {
      return currency >= 0 && currency < ReflectUtil.length((String[])this.tagSize);
   }

   /**
    * Negative amounts are clamped to 0. The save happens only when the value changes: the whole
    * balance object is serialized, passed through ResourceLoader.j with x, encoded, put under
    * "cur" in the save map and written by o(). An unchanged value skips all of this.
    */
   public void setAmount(int currency, int amount) {
      if (!this.isValidCurrency(currency)) {
         ReflectUtil.f("ERROR: unknown currency id " + String.valueOf(currency));
      } else {
         int newAmount = amount;
         if (amount < 0) {
            newAmount = 0;
         }

         if (newAmount != this.getAmount(currency)) {
            ((JsonObject)this.aesKeySize).putInt(((String[])this.tagSize)[currency], newAmount);
            String encoded = SaveTextCodec.encode(
               ResourceLoader.j(ReflectUtil.m(((JsonObject)this.aesKeySize).e()), ResourceLoader.x)
            );
            JsonMap saveData = ResourceLoader.n.entries;
            JsonStringValue value = new JsonStringValue();
            value.setUnescaped(encoded, true);
            saveData.r("cur", value);
            ResourceLoader.n.o();
         }
      }
   }

   /**
    * Reads the currency name from the second-to-last of the parts ReflectUtil.k returns for the id
    * and ".", which matches the layout getItemId builds. Returns -1 when no name matches. With
    * fewer than two parts the index becomes negative and the array access throws.
    */
   public int findCurrencyIndex(String itemId) {
      String[] currencies = (String[])this.tagSize;
      String[] parts = ReflectUtil.k(itemId, ".");
      String currencyName = parts[Array.getLength(parts) - 2];

      for (int index = 0; index < ReflectUtil.length(currencies); index++) {
         if (currencyName.compareTo(currencies[index]) == 0) {
            return index;
         }
      }

      return -1;
   }

   /**
    * Returns one id per pack listed in hashType[currency], so coins give three ids ending in .0,
    * .1 and .2.
    */
   public String[] getItemIds(int currency) {
      if (!this.isValidCurrency(currency)) {
         ReflectUtil.f("ERROR: unknown currency id " + String.valueOf(currency));
         return ReflectUtil.e;
      } else {
         String[] itemIds = ReflectUtil.newStringArray(ReflectUtil.length(((int[][])this.hashType)[currency]));

         for (int item = 0; item < Array.getLength(itemIds); item++) {
            itemIds[item] = this.getItemId(currency, item);
         }

         return itemIds;
      }
   }
}
