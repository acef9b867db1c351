// Stand-in for Guava's Sets.removeAllImpl.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetHelpers {
    public static boolean removeAllImpl(Set set, Collection collection) {
        boolean changed = false;
        // Unlike Guava, a Multiset argument is not first replaced by its element set.
        if (collection instanceof Set && collection.size() > set.size()) {
            for (Iterator it = set.iterator(); it.hasNext(); ) {
                if (collection.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object o : collection) {
            changed |= set.remove(o);
        }
        return changed;
    }
}
