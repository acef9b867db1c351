// Stand-in for the ads SDK's ad request parcel: the request's 28 fields and the ones the native loader reads.
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

/**
 * Unlike the SDK's parcel, this stub is not Parcelable and has no CREATOR, so it cannot be written
 * to or read from a Parcel.
 */
public final class AdRequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final List<String> keywords;
    public final boolean isTestDevice;
    public final int childDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final Bundle searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final String adData;
    public final int requestType;
    public final String maxAdContentRating;
    public final List<String> neighboringContentUrls;
    public final long httpTimeout;
    public final String adString;
    public final int underAgeTreatment;
    public final long requestStartTime;
    public final long requestId;
    public final int requestOrigin;
    /** Extras the SDK attaches to the request after it is made; not part of the parcel. */
    public Bundle requestExtras;
    public String I;
    public boolean v;
    public String F;
    public String C;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice, int childDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, Bundle searchParams, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions, String requestAgent, String requestPackage, boolean designedForFamilies, String adData, int requestType, String maxAdContentRating, List<String> neighboringContentUrls, long httpTimeout, String adString, int underAgeTreatment, long requestStartTime, long requestId, int requestOrigin) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.childDirectedTreatment = childDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchParams = searchParams;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.adData = adData;
        this.requestType = requestType;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeout = httpTimeout;
        this.adString = adString;
        this.underAgeTreatment = underAgeTreatment;
        this.requestStartTime = requestStartTime;
        this.requestId = requestId;
        this.requestOrigin = requestOrigin;
    }
}
