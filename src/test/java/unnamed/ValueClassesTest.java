package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ValueClassesTest {
    @Test
    public void storageKeyComparesHashesAndPrintsItsFields() {
        StorageKey key = new StorageKey(3, 42L);
        assertEquals(key, new StorageKey(3, 42L));
        assertEquals(key.hashCode(), new StorageKey(3, 42L).hashCode());
        assertNotEquals(key, new StorageKey(4, 42L));
        assertNotEquals(key, new StorageKey(3, 43L));
        assertEquals("OnDeviceStorageKey{id=42, eventType=3}", key.toString());
    }
}
