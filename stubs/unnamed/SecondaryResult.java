// Stand-in for the ads SDK's second pending native-asset future.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SecondaryResult extends ListenableFuture {
}
