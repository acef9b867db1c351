// Stand-in for the ads SDK's HTML validator page-loaded listener.
package unnamed;

public interface HtmlLoadListener {
    void onValidatorLoaded(String source, int status, String detail, boolean success);
}
