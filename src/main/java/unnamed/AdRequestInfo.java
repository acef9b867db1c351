/*
 * Holds one ad request as a set of fixed values taken from a builder. Most fields are copied as
 * they are. The constructor makes a new request parcel, where manual impressions are on if either
 * the builder's parcel or the builder enables them. It also picks the ad tag, publisher settings
 * and request counter from fallbacks. Once built, hasValidAdUnit checks the unit id against a
 * pattern from the shared flag registry.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class AdRequestInfo {

    public final RequestOptions options;

    public final AdSizeInfo adSize;

    public final String adUnitId;

    public final ArrayList excludedIds;

    public final ArrayList includedIds;

    public final AdRequestParcel requestParcel;

    public final AdCallbacks callbacks;

    public final LoaderInfo loaderInfo;

    public final PubSettings pubSettings;

    public final boolean hasAutoRefresh;

    public final MediationConfig mediationConfig;

    public final RequestListener listener;

    public final boolean isCached;

    public final TargetingParams targetingParams;

    public final JSONArray responseJson;

    public final PublisherSettings publisherSettings;


    public final boolean testMode;


    public final boolean nonPersonalized;


    public final ContentInfo contentInfo;


    public final AdTag adTag;


    public final AtomicLong requestCounter;

    public final Bundle extras;

    public final Bundle customTargeting;

    public final int flags;

    public final String queryId;

    public AdRequestInfo(final AdRequestInfoBuilder builder) {
        this.adSize = builder.adSize;
        this.adUnitId = builder.adUnitId;
        this.options = builder.options;
        // The parcel is built again field by field from the builder's parcel. Only two values
        // change: manual impressions is the OR of both flags, and the HTTP timeout passes through
        // ValueUtil.toInt. The builder parcel's requestExtras is not passed in here; it is kept in
        // the extras field instead.
        this.requestParcel =
                new AdRequestParcel(
                        builder.requestParcel.versionCode,
                        builder.requestParcel.birthday,
                        builder.requestParcel.extras,
                        builder.requestParcel.gender,
                        builder.requestParcel.keywords,
                        builder.requestParcel.isTestDevice,
                        builder.requestParcel.childDirectedTreatment,
                        builder.requestParcel.manualImpressionsEnabled || builder.manualImpressionsEnabled,
                        builder.requestParcel.publisherProvidedId,
                        builder.requestParcel.searchParams,
                        builder.requestParcel.location,
                        builder.requestParcel.contentUrl,
                        builder.requestParcel.networkExtras,
                        builder.requestParcel.customTargeting,
                        builder.requestParcel.categoryExclusions,
                        builder.requestParcel.requestAgent,
                        builder.requestParcel.requestPackage,
                        builder.requestParcel.designedForFamilies,
                        builder.requestParcel.adData,
                        builder.requestParcel.requestType,
                        builder.requestParcel.maxAdContentRating,
                        builder.requestParcel.neighboringContentUrls,
                        ValueUtil.toInt(builder.requestParcel.httpTimeout),
                        builder.requestParcel.adString,
                        builder.requestParcel.underAgeTreatment,
                        builder.requestParcel.requestStartTime,
                        builder.requestParcel.requestId,
                        builder.requestParcel.requestOrigin);
                AdTag mtag = null;
                // The builder's own tag wins when it is set. If there is no tag and no
                // pubSettings, the tag stays null. It falls back to pubSettings.adTag only when
                // the tag is null and pubSettings exists.
                if (builder.adTag != null || builder.pubSettings == null) {
                    mtag = builder.adTag;
                } else if (builder.pubSettings != null) {
                    mtag = builder.pubSettings.adTag;
                }
                this.adTag = mtag;
        this.excludedIds = builder.excludedIds;
        this.includedIds = builder.includedIds;
        // Publisher settings are kept only when excludedIds is non-null. In that case the value is
        // the builder's pubSettings, or a default built from an empty SettingsData. With null
        // excludedIds the field is null, even if the builder supplied settings.
        this.pubSettings =
                (this.excludedIds != null)
                        ? ((builder.pubSettings != null) ? builder.pubSettings : new PubSettings(new SettingsData(new SettingsData())))
                        : null;
        this.mediationConfig = builder.mediationConfig;
        this.flags = builder.flags;
        this.callbacks = builder.callbacks;
        this.listener = builder.listener;
        this.loaderInfo = builder.loaderInfo;
        this.targetingParams = builder.targetingParams;
        this.contentInfo = new ContentInfo(builder.contentInfo);
        this.testMode = builder.testMode;
        this.nonPersonalized = builder.nonPersonalized;
        this.publisherSettings = builder.publisherSettings;
        this.hasAutoRefresh = builder.hasAutoRefresh;
        this.customTargeting = builder.customTargeting;
        // A nonzero request id in the parcel starts a fresh counter at that id; for example, id 42
        // gives new AtomicLong(42). With id 0, this object shares the builder's counter object
        // itself.
        this.requestCounter =
                (this.requestParcel.requestId != 0L)
                        ? new AtomicLong(this.requestParcel.requestId)
                        : builder.requestCounter;
        this.isCached = builder.isCached;
        this.responseJson = builder.responseJson;
        this.queryId = builder.queryId;
        this.extras = builder.requestParcel.requestExtras;
    }

    /**
     * String.matches must match the whole id, not just part of it. adUnitId must be non-null.
     */
    public final boolean hasValidAdUnit() {
        return this.adUnitId.matches(
                (String) ServiceRegistry.instance.flags.get(Flags.adUnitIdPattern));
    }
}
