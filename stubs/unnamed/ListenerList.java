// Stand-in for ExoPlayer's FlagSet.Builder: the event codes a listener got in one iteration.
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerList extends LinkedHashSet<Integer> {
}
