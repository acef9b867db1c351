// Stand-in for the ads and cloud-save modules' globals: the promo query, the interstitial unit id and the save manager.
package unnamed;

public final class AppGlobals {
    public static StoreQuery storeQuery;
    public static String interstitialUnitId;
    public static final SaveManager saves = new SaveManager();
}
