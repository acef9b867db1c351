// Stand-in for play-services-basement AbstractSafeParcelable (base of SDK safe parcels).
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
