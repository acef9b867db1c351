// Stand-in for the ads SDK's ad request config: mediation adapter class names in order, ad unit, request id, format.
package unnamed;

import java.util.List;

public class AdRequest {
    private static final String[] FORMATS = {"BANNER", "INTERSTITIAL", "REWARDED", "REWARDED_INTERSTITIAL", "NATIVE",
            "APP_OPEN_AD"};
    public final List<String> adapterClassNames;
    public String aai;
    public String requestId;
    /** The ad format code, 1-based. */
    public int format;
    public boolean drainOnFailure;

    public AdRequest(List<String> adapterClassNames) {
        this.adapterClassNames = adapterClassNames;
    }

    public static String formatName(int format) {
        return FORMATS[format - 1];
    }
}
