// Stand-in for the ads SDK's ad request parcel (obfuscated xo4): the fields the native loader reads.
package unnamed;

public class xo4 {
    public String I;
    public boolean v;
    public String F;
    public String C;
}
