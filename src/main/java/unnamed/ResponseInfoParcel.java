/*
 * Parcelable response record holding an error code, a response id, an adapter class name, an
 * optional nested cause and an optional binder. toAdError and toResponseInfo build result objects
 * from it, turning the cause into an AdapterResponseInfo with no cause of its own. toResponseInfo
 * also turns the binder into a ResponseInfoInterface. writeToParcel writes the five fields with
 * ids 1 to 5 inside an object header.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR;
    public final int errorCode;
    public final String responseId;
    public final String adapterClassName;
    /**
     * Only this first level is read by the converters; the cause's own cause and binder are not
     * used.
     */
    public ResponseInfoParcel cause;
    public IBinder binder;
    
    /**
     * Builds an AdapterResponseInfo whose error, if any, comes from cause. Without a cause the
     * nested error is null.
     */
    public final AdapterResponseInfo toAdError() {
        AdapterResponseInfo adError;
        if (this.cause == null) {
            adError = null;
        }
        else {
            final String adapterClassName = this.cause.adapterClassName;
            final String responseId = this.cause.responseId;
            final int errorCode = this.cause.errorCode;
            adError = new AdapterResponseInfo(errorCode, responseId, adapterClassName, null, 0);
        }
        return new AdapterResponseInfo(this.errorCode, this.responseId, this.adapterClassName, adError, 0);
    }
    
    public final ResponseInfoModel toResponseInfo() {
        AdapterResponseInfo adError;
        if (this.cause == null) {
            adError = null;
        }
        else {
            final String adapterClassName = this.cause.adapterClassName;
            final String responseId = this.cause.responseId;
            final int errorCode = this.cause.errorCode;
            adError = new AdapterResponseInfo(errorCode, responseId, adapterClassName, null, 0);
        }
        final IBinder binder = this.binder;
        ResponseInfoInterface responseInfo;
        if (binder == null) {
            responseInfo = null;
        }
        else {
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise calls go through a ResponseInfoProxy on the binder.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfoInterface) {
                responseInfo = (ResponseInfoInterface)queryLocalInterface;
            }
            else {
                responseInfo = new ResponseInfoProxy(binder);
            }
        }
        // A null binder yields a null wrapper rather than an empty one.
        return new ResponseInfoModel(this.errorCode, this.responseId, this.adapterClassName, adError, (responseInfo != null) ? new ResponseInfoWrapper(responseInfo) : null);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Opens an object header and keeps its returned position f, which finishObjectHeader needs
        // to close the header.
        final int f = GeneralUtils.beginObjectHeader(parcel, 20293);
        // The int field gets a header with id 1 and length 4 before its value is written.
        GeneralUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.errorCode);
        GeneralUtils.writeString(parcel, 2, this.responseId);
        GeneralUtils.writeString(parcel, 3, this.adapterClassName);
        // The cause is written as a nested parcelable with id 4 and the same flags n.
        GeneralUtils.writeParcelable(parcel, 4, this.cause, n);
        GeneralUtils.writeIBinder(parcel, 5, this.binder);
        GeneralUtils.finishObjectHeader(parcel, f);
    }
    
    public ResponseInfoParcel(final int errorCode, final String responseId, final String adapterClassName, final ResponseInfoParcel cause, final IBinder binder) {
        this.errorCode = errorCode;
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
        this.cause = cause;
        this.binder = binder;
    }
    
    static {
        CREATOR = new ParcelableCreatorFactory(27);
    }
}
