// Stand-in for the ads SDK's ad request parcel (obfuscated xo4): the request's 28 fields, written and read in order.
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RequestParcel implements Parcelable {
    public static final Parcelable.Creator<RequestParcel> CREATOR = new Parcelable.Creator<RequestParcel>() {
        @Override
        public RequestParcel createFromParcel(Parcel in) {
            return new RequestParcel(in.readInt(),
                    in.readLong(),
                    in.readBundle(RequestParcel.class.getClassLoader()),
                    in.readInt(),
                    in.createStringArrayList(),
                    in.readBoolean(),
                    in.readInt(),
                    in.readBoolean(),
                    in.readString(),
                    in.readBundle(RequestParcel.class.getClassLoader()),
                    ParcelHelper.readParcelable(in, Location.CREATOR),
                    in.readString(),
                    in.readBundle(RequestParcel.class.getClassLoader()),
                    in.readBundle(RequestParcel.class.getClassLoader()),
                    in.createStringArrayList(),
                    in.readString(),
                    in.readString(),
                    in.readBoolean(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.createStringArrayList(),
                    in.readLong(),
                    in.readString(),
                    in.readInt(),
                    in.readLong(),
                    in.readLong(),
                    in.readInt());
        }

        @Override
        public RequestParcel[] newArray(int size) {
            return new RequestParcel[size];
        }
    };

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

    public RequestParcel(int versionCode, long birthday, Bundle extras, int gender, List<String> keywords, boolean isTestDevice, int childDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, Bundle searchParams, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List<String> categoryExclusions, String requestAgent, String requestPackage, boolean designedForFamilies, String adData, int requestType, String maxAdContentRating, List<String> neighboringContentUrls, long httpTimeout, String adString, int underAgeTreatment, long requestStartTime, long requestId, int requestOrigin) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(versionCode);
        out.writeLong(birthday);
        out.writeBundle(extras);
        out.writeInt(gender);
        out.writeStringList(keywords);
        out.writeBoolean(isTestDevice);
        out.writeInt(childDirectedTreatment);
        out.writeBoolean(manualImpressionsEnabled);
        out.writeString(publisherProvidedId);
        out.writeBundle(searchParams);
        if (location == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            location.writeToParcel(out, flags);
        }
        out.writeString(contentUrl);
        out.writeBundle(networkExtras);
        out.writeBundle(customTargeting);
        out.writeStringList(categoryExclusions);
        out.writeString(requestAgent);
        out.writeString(requestPackage);
        out.writeBoolean(designedForFamilies);
        out.writeString(adData);
        out.writeInt(requestType);
        out.writeString(maxAdContentRating);
        out.writeStringList(neighboringContentUrls);
        out.writeLong(httpTimeout);
        out.writeString(adString);
        out.writeInt(underAgeTreatment);
        out.writeLong(requestStartTime);
        out.writeLong(requestId);
        out.writeInt(requestOrigin);
    }
}
