/*
 * Wraps a key so it can be used where its identity decides lookups, and holds a listener list plus
 * lock and dirty flags for it.
 */
package unnamed;

// Wraps a key; equality and hash code follow the wrapped key
public final class KeyWrapper {
    public final Object key;
    public ListenerList listeners;
    public boolean isLocked;
    public boolean isDirty;

    public KeyWrapper(Object key) {
        this.key = key;
        this.listeners = new ListenerList();
    }

    /**
     * Only another KeyWrapper can be equal. key must not be null, or equals and hashCode fail.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || KeyWrapper.class != other.getClass()) return false;
        KeyWrapper wrapper = (KeyWrapper) other;
        return this.key.equals(wrapper.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
