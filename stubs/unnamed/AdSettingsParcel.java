// Stand-in for the ads SDK's ad settings parcel.
package unnamed;

public class AdSettingsParcel {
}
