// Stand-in for the ads SDK's ad request config builder (probably the same type as RequestConfigurationBuilder): the values an AdRequestInfo copies.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class AdRequestInfoBuilder {
    public AdSizeInfo adSize;
    public String adUnitId;
    public RequestOptions options;
    public AdRequestParcel requestParcel;
    public boolean manualImpressionsEnabled;
    public AdTag adTag;
    public PubSettings pubSettings;
    public ArrayList excludedIds;
    public ArrayList includedIds;
    public MediationConfig mediationConfig;
    public int flags;
    public AdCallbacks callbacks;
    public RequestListener listener;
    public LoaderInfo loaderInfo;
    public TargetingParams targetingParams;
    public ContentInfo contentInfo;
    public boolean testMode;
    public boolean nonPersonalized;
    public PublisherSettings publisherSettings;
    public boolean hasAutoRefresh;
    public Bundle customTargeting;
    public final AtomicLong requestCounter = new AtomicLong();
    public boolean isCached;
    public JSONArray responseJson;
    public String queryId;
}
