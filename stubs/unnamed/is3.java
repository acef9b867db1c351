// Stand-in for Guava's ImmutableList as the SDKs' obfuscated is3 (static r = the empty iterator, j = of, p = asImmutableList).
package unnamed;

import java.util.AbstractList;

public abstract class is3 extends AbstractList {
    public static final gs3 r = new gs3();

    public static gt3 of(Object item) {
        return p(new Object[] {item}, 1);
    }

    public static gt3 p(Object[] items, int count) {
        return count == 0 ? gt3.u : new gt3(items, count);
    }
}
