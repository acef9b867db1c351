/*
 * Checks `RegularImmutableSet`, `SingletonIterator` and the entry-set view of `MapBasedMultimap`
 * against Guava and the `java.util` collection contracts. The set is built by hand in a four-slot
 * hash table. The multimap wraps a backing `HashMap` whose contents and `totalSize` are filled in
 * directly, and the test then checks that removals through the view update both of them.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.common.collect.ImmutableSet;
import java.util.*;
import org.junit.Test;

public class UtilCollectionsTest {

    /** Builds the set as Guava's ImmutableSet.construct lays it out: elements in order, table by smeared hash. */
    static RegularImmutableSet set(Object... elements) {
        // The table has four slots with mask 3, and probing wraps with `i & 3`. The loop needs a
        // free slot, so at most four elements fit.
        Object[] table = new Object[4];
        int hash = 0;
        for (Object e : elements) {
            // The stored hash is the sum of the element hashes, which is what `Set.hashCode`
            // requires.
            hash += e.hashCode();
            int i = HashingUtil.smearedHash(e);
            while (table[i & 3] != null) {
                i++;
            }
            table[i & 3] = e;
        }
        // The arguments are the hash, the mask 3, the size, the elements in insertion order and
        // the table.
        return new RegularImmutableSet(hash, 3, elements.length, elements, table);
    }

    @Test
    public void immutableSetAnswersLikeGuavaAndRefusesChanges() {
        RegularImmutableSet set = set("ab", "cd", "ef");
        ImmutableSet<String> guava = ImmutableSet.of("ab", "cd", "ef");
        assertTrue(set.contains("ab") && set.contains("cd") && set.contains("ef"));
        // Null and an element of another type are answered with false rather than an exception.
        assertFalse(set.contains("gh") || set.contains(null) || set.contains(1));
        assertFalse(RegularImmutableSet.EMPTY.contains("ab"));
        assertEquals(3, set.size());
        assertEquals(new ArrayList<>(guava), new ArrayList<Object>(set));
        assertArrayEquals(guava.toArray(), set.toArray());
        String[] typed = (String[]) set.toArray(new String[0]);
        assertArrayEquals(new String[] {"ab", "cd", "ef"}, typed);
        // When the given array is larger, the elements are copied in, the slot after the last one
        // becomes null and the rest are left alone, giving ab, cd, ef, null, x.
        String[] larger = {"x", "x", "x", "x", "x"};
        assertSame(larger, set.toArray(larger));
        assertArrayEquals(new String[] {"ab", "cd", "ef", null, "x"}, larger);
        assertEquals(0, RegularImmutableSet.EMPTY.toArray().length);
        // Equality and hash code agree with Guava's set in both directions.
        assertEquals(guava.hashCode(), set.hashCode());
        assertEquals(guava, set);
        assertEquals(set, guava);
        assertNotEquals(set, ImmutableSet.of("ab", "cd"));
        assertEquals(Arrays.asList("ab", "cd", "ef"), set.asList());
        assertEquals(3, set.spliterator().estimateSize());
        // Every mutator, including removal through the iterator, throws
        // `UnsupportedOperationException` and leaves the size at 3.
        List<Runnable> changes = Arrays.asList(() -> set.add("x"), () -> set.remove("ab"), () -> set.addAll(guava),
                () -> set.removeAll(guava), () -> set.retainAll(guava), set::clear, () -> {
                    Iterator it = set.iterator();
                    it.next();
                    it.remove();
                });
        for (Runnable change : changes) {
            try {
                change.run();
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
        assertEquals(3, set.size());
    }

    @Test
    public void singletonIteratorGivesItsElementOnce() {
        SingletonIterator it = new SingletonIterator("only");
        assertTrue(it.hasNext());
        assertEquals("only", it.next());
        assertFalse(it.hasNext());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }

    /**
     * Builds an entry with a list of values; entries compare equal only when their value lists are
     * equal.
     */
    static Map.Entry<String, Collection<Integer>> entry(String key, Integer... values) {
        return new AbstractMap.SimpleEntry<>(key, Arrays.asList(values));
    }

    @Test
    public void multimapEntryViewChangesTheMapAndItsSize() {
        Map<String, Collection<Integer>> backing = new HashMap<>();
        // The multimap uses the backing map directly, so contents are added after construction. A
        // non-empty map is refused, as shown below.
        MapBasedMultimap<String, Integer> multimap = new MapBasedMultimap<>(backing, ArrayList::new);
        backing.put("a", new ArrayList<>(Arrays.asList(0, 1, 5)));
        backing.put("b", new ArrayList<>(Arrays.asList(2)));
        backing.put("c", new ArrayList<>(Arrays.asList(3)));
        backing.put("d", new ArrayList<>(Arrays.asList(4)));
        // `totalSize` has to match the values placed in the map by hand: 3 + 1 + 1 + 1 = 6.
        multimap.totalSize = 6;

        Set<Map.Entry<String, Collection<Integer>>> entries = multimap.asMap().entrySet();
        assertTrue(entries instanceof EntrySetView);
        assertTrue(entries.contains(entry("b", 2)));
        // An entry with the wrong values, or an object that is not an entry, is not contained and
        // is not removed.
        assertFalse(entries.contains(entry("b", 9)) || entries.contains("b"));
        assertFalse(entries.remove(entry("b", 9)));
        // a collection not larger than the view: removed entry by entry
        assertTrue(entries.removeAll(Collections.singletonList(entry("b", 2))));
        // Removing b's single value lowers the total from 6 to 5.
        assertEquals(5, multimap.totalSize);
        // a larger set: the view is walked and its matches removed
        assertTrue(entries.removeAll(new HashSet<>(Arrays.asList(entry("c", 3), entry("x"), entry("y"), entry("z"), entry("w")))));
        // c's one value is removed, giving 4; keys the map lacks are ignored.
        assertFalse(backing.containsKey("c"));
        assertEquals(4, multimap.totalSize);
        // Keeping only a removes d's single value, leaving 3.
        assertTrue(entries.retainAll(Collections.singletonList(entry("a", 0, 1, 5))));
        assertEquals(Collections.singleton("a"), backing.keySet());
        assertEquals(3, multimap.totalSize);
        // Clearing through the map view empties the backing map and sets the total to 0.
        multimap.asMap().clear();
        assertTrue(backing.isEmpty() && entries.isEmpty());
        assertEquals(0, multimap.totalSize);

        // A sorted backing map gives the navigable map view.
        assertTrue(new MapBasedMultimap<String, Integer>(new TreeMap<>(), ArrayList::new).asMap() instanceof NavigableAsMap);
        try {
            new MapBasedMultimap<>(Collections.singletonMap("k", new ArrayList<>()), ArrayList::new);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
