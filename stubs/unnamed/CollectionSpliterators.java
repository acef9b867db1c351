// Stand-in for Guava's spliterator helper used by ImmutableCollection (ordered, immutable, non-null elements).
package unnamed;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CollectionSpliterators {
    public static <E> Spliterator<E> of(Collection<E> collection) {
        return Spliterators.spliterator(collection, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }
}
