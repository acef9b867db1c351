// Stand-in for the ads SDK's load counter: counts per kind.
package unnamed;

public class LoadCounter {
    public final int[] counts = new int[8];

    public void count(int kind) {
        counts[kind]++;
    }
}
