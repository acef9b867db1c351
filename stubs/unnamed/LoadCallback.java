// Stand-in for the ads SDK's load result callback.
package unnamed;

public interface LoadCallback {
    void onSuccess();

    void onFailure(LoadError error);
}
