/*
 * Immutable value key made of a long id and an int eventType. Two keys are equal only when both
 * fields match, and hashCode is built from the same two fields, so the key works in hash-based
 * collections.
 */
package unnamed;

public final class StorageKey {
    public final long id;
    public final int eventType;

    public StorageKey(int eventType, long id) {
        this.id = id;
        this.eventType = eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StorageKey) {
            StorageKey other = (StorageKey) obj;
            return this.id == other.id && this.eventType == other.eventType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by XOR-ing its high and low 32-bit halves. It then XORs with
        // 1000003, multiplies by 1000003 with int overflow wrapping, and XORs in eventType.
        return this.eventType ^ (((int) (this.id ^ (this.id >>> 32)) ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        long id = this.id;
        int eventType = this.eventType;
        // The capacity is the 22 characters of "OnDeviceStorageKey{id=" plus the 12 of ",
        // eventType=" (34), plus the digits of both numbers and 1 for the closing brace.
        StringBuilder builder = new StringBuilder(34 + String.valueOf(id).length() + String.valueOf(eventType).length() + 1);
        builder.append("OnDeviceStorageKey{id=");
        builder.append(id);
        builder.append(", eventType=");
        builder.append(eventType);
        builder.append("}");
        return builder.toString();
    }
}
