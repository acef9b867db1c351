// Stand-in for Guava's CombinedFuture (package-private there): a served Guava AbstractFuture that its task completes.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public class CombinedResultFuture extends AbstractFuture<Object> {
    public TaskRunner task;

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Throwable error) {
        return setException(error);
    }
}
