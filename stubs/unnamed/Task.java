// Stand-in for the ads SDK's native-ad task interface (the prefetch step).
package unnamed;

public interface Task {
    void onPrefetch();
}
