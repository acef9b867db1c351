/*
 * Tests the equality, hash and text form of several small value classes, and two fixed suppliers.
 * Each equality test builds a base object and expects an equal twin with the same hash. It then
 * changes one constructor argument or field at a time and expects the result to differ, which
 * shows that the field takes part in equals. The toString checks fix the exact order and labels of
 * the printed fields. Helpers build SharedStorageInfo and LookupKey, so each assertion shows only
 * the value it varies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueClassesTest {
    @Test
    public void storageKeyComparesHashesAndPrintsItsFields() {
        // The arguments go in as (eventType, id): StorageKey(3, 42L) prints id=42 and eventType=3
        // below.
        StorageKey key = new StorageKey(3, 42L);
        assertEquals(key, new StorageKey(3, 42L));
        assertEquals(key.hashCode(), new StorageKey(3, 42L).hashCode());
        assertNotEquals(key, new StorageKey(4, 42L));
        assertNotEquals(key, new StorageKey(3, 43L));
        assertEquals("OnDeviceStorageKey{id=42, eventType=3}", key.toString());
    }

    /**
     * Every argument is fixed except dirPath, the tenth argument and the secret and flags objects,
     * which are the four values the equality test varies.
     */
    private static SharedStorageInfo storage(String dir, boolean useFallback, a31 secret, nr4 flags) {
        return new SharedStorageInfo(true, new az("files"), secret, dir, "/gms", new az("a.b"), new az(),
                false, true, useFallback, flags);
    }

    @Test
    public void sharedStorageInfoComparesHashesAndPrintsItsFields() {
        a31 secret = new a31();
        nr4 flags = new nr4();
        SharedStorageInfo info = storage("/data", true, secret, flags);
        assertEquals(info, storage("/data", true, secret, flags));
        assertEquals(info.hashCode(), storage("/data", true, secret, flags).hashCode());
        assertNotEquals(info, storage("/other", true, secret, flags));
        assertNotEquals(info, storage("/data", false, secret, flags));
        // The equal cases pass the same secret and flags instances, so only the replaced object
        // can explain each of these inequalities.
        assertNotEquals(info, storage("/data", true, new a31(), flags));
        assertNotEquals(info, storage("/data", true, secret, new nr4()));
        assertEquals("SharedStorageInfo(shouldUseSharedStorage=true, enabledBackings=[files], secret=" + secret
                + ", dirPath=/data, gmsCoreDirPath=/gms, includeStaticConfigPackages=[a.b], excludeStaticConfigPackages=[]"
                + ", hasStorageInfoFromGms=false, allowEmptySnapshotToken=truetrue, clientFlags=" + flags + ")",
                info.toString());
        // A null dirPath makes construction itself throw NullPointerException, inside storage(),
        // before equals or hashCode is ever called.
        assertThrows(NullPointerException.class, () -> storage(null, true, secret, flags));
    }

    @Test
    public void lookupKeyComparesNameAndCategory() {
        LookupKey key = lookupKey("level", 2);
        assertEquals(key, lookupKey("level", 2));
        assertEquals(key.hashCode(), lookupKey("level", 2).hashCode());
        assertNotEquals(key, lookupKey("level", 3));
        assertNotEquals(key, lookupKey("score", 2));
    }

    /**
     * LookupKey takes no constructor arguments, so the helper sets its public name and category
     * fields directly; the test above shows that both take part in equals.
     */
    private static LookupKey lookupKey(String name, int category) {
        LookupKey key = new LookupKey();
        key.name = name;
        key.category = category;
        return key;
    }

    @Test
    public void metricBoundsComparesHashesAndPrintsItsFields() {
        MetricBounds bounds = new MetricBounds("latency", 1.0, 9.5, 0.25, 4);
        assertEquals(bounds, new MetricBounds("latency", 1.0, 9.5, 0.25, 4));
        assertEquals(bounds.hashCode(), new MetricBounds("latency", 1.0, 9.5, 0.25, 4).hashCode());
        assertNotEquals(bounds, new MetricBounds("latency", 1.0, 9.0, 0.25, 4));
        assertNotEquals(bounds, new MetricBounds("latency", 1.0, 9.5, 0.25, 5));
        // The constructor accepts a null name, and the result compares unequal to a named bound
        // instead of throwing.
        assertNotEquals(bounds, new MetricBounds(null, 1.0, 9.5, 0.25, 4));
        // percent compares NaN-safe, the bounds by value
        assertEquals(new MetricBounds("x", 0, 1, Double.NaN, 1), new MetricBounds("x", 0, 1, Double.NaN, 1));
        assertNotEquals(new MetricBounds("x", Double.NaN, 1, 0, 1), new MetricBounds("x", Double.NaN, 1, 0, 1));
        assertEquals("MetricBounds{name=latency, minBound=1.0, maxBound=9.5, percent=0.25, count=4}", bounds.toString());
    }

    @Test
    public void theFlagsSupplierAndTheSessionsFlagAnswerTheirValues() {
        // get() must return one shared object on every call; assertSame checks identity, not
        // equals.
        assertSame(SingletonValueSupplier.INSTANCE.get(), SingletonValueSupplier.INSTANCE.get());
        assertTrue(SingletonValueSupplier.INSTANCE.get() instanceof SingletonValue);
        assertEquals(Boolean.TRUE, SessionFlags.sessionsFixFlag.get());
    }
}
