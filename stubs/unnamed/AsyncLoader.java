// Stand-in for the ads SDK's asynchronous loader interface.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncLoader {
    ListenableFuture loadAsync(ValueNode node, LoadOptions options);
}
