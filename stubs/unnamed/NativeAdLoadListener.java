// Stand-in for the ads SDK's native ad load listener.
package unnamed;

public interface NativeAdLoadListener {
}
