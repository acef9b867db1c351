// Stand-in for the ads SDK's copy of Guava's FluentFuture type.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableTask extends ListenableFuture {
}
