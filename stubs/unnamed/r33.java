// Stand-in for the ads SDK's native ad options parcel (obfuscated r33): the request type.
package unnamed;

public class r33 implements NativeAdOptions {
    public int j;
}
