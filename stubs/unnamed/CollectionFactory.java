// Stand-in for the value-collection supplier of Guava's Multimaps.newMultimap (a Guava Supplier).
package unnamed;

import com.google.common.base.Supplier;
import java.util.Collection;

public interface CollectionFactory<V> extends Supplier<Collection<V>> {
}
