// Stand-in for Guava's Sets.ImprovedAbstractSet (the base of its set views).
package unnamed;

import java.util.AbstractSet;

public abstract class BaseSetView extends AbstractSet {
}
