// Stand-in for the ads SDK's preload ad request config (ad unit, request id, format).
package unnamed;

public class AdRequest {
    private static final String[] FORMATS = {"BANNER", "INTERSTITIAL", "REWARDED", "REWARDED_INTERSTITIAL", "NATIVE",
            "APP_OPEN_AD"};
    public String aai;
    public String requestId;
    /** The ad format code, 1-based. */
    public int format;
    public boolean drainOnFailure;

    public static String formatName(int format) {
        return FORMATS[format - 1];
    }
}
