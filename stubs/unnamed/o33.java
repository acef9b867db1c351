// Stand-in for the ads SDK's native ad load listener holder (obfuscated o33).
package unnamed;

public class o33 implements NativeAdLoadListener {
}
