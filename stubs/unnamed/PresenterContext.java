// Stand-in for the ads SDK's request presenter: the key its task stages start from.
package unnamed;

public interface PresenterContext {
    Object getKey();
}
