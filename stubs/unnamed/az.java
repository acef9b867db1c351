// Stand-in for the shared-storage config's immutable list (obfuscated az).
package unnamed;

import java.util.AbstractList;

public final class az extends AbstractList<Object> {
    private final Object[] items;

    public az(Object... items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
