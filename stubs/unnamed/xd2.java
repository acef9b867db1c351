// Stand-in for the ads SDK's ad settings parcel (obfuscated xd2).
package unnamed;

public class xd2 {
}
