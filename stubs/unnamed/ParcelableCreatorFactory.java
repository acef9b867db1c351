// Stand-in for the ads SDK's merged safe-parcel creator (SafeParcelReader-based; kind 27 reads ResponseInfoParcel).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreatorFactory implements Parcelable.Creator<ResponseInfoParcel> {
    private static final int OBJECT_HEADER = 20293;
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ResponseInfoParcel createFromParcel(Parcel parcel) {
        // Only kind 27 is read; any other kind throws.
        if (kind != 27) {
            throw new IllegalStateException("No safe parcel of kind " + kind);
        }
        // Field sizes are never checked against the type being read, and bad headers throw
        // IllegalStateException; the GMS SafeParcelReader checks each size and throws its
        // ParseException.
        int end = readObjectEnd(parcel, readHeader(parcel));
        int errorCode = 0;
        String responseId = null;
        String adapterClassName = null;
        ResponseInfoParcel cause = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = readHeader(parcel);
            int size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xffff) {
                case 1:
                    errorCode = parcel.readInt();
                    break;
                case 2:
                    responseId = parcel.readString();
                    break;
                case 3:
                    adapterClassName = parcel.readString();
                    break;
                case 4:
                    cause = createFromParcel(parcel);
                    break;
                case 5:
                    binder = parcel.readStrongBinder();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        return new ResponseInfoParcel(errorCode, responseId, adapterClassName, cause, binder);
    }

    @Override
    public ResponseInfoParcel[] newArray(int size) {
        return new ResponseInfoParcel[size];
    }

    private static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
    }

    private static int readObjectEnd(Parcel parcel, int header) {
        if ((header & 0xffff) != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }
}
