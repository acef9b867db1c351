// Stand-in for the ads SDK's ad size parcel (type only).
package unnamed;

public class AdSizeInfo {
}
