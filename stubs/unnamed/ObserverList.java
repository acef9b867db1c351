// Stand-in for the SDK lifecycle owner's observer list.
package unnamed;

import java.util.ArrayList;

public final class ObserverList extends ArrayList<Object> {
}
