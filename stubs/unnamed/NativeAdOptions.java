// Stand-in for the ads SDK's native ad options.
package unnamed;

public interface NativeAdOptions {
}
