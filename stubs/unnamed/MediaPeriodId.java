// Stand-in for ExoPlayer's MediaSource.MediaPeriodId (a = period uid, b = ad group, c = ad index; b() = isAd).
package unnamed;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object a;
    public final int b;
    public final int c;

    public MediaPeriodId(Object periodUid) {
        this(periodUid, -1, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
    }

    public boolean b() {
        return b != -1;
    }

    /**
     * Equality covers only the uid and the ad indices, unlike ExoPlayer, which also compares
     * windowSequenceNumber.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId id = (MediaPeriodId) other;
        return a.equals(id.a) && b == id.b && c == id.c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
