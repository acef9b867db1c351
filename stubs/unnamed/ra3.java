// Stand-in for the ads SDK's load counter (obfuscated ra3): counts per kind.
package unnamed;

public class ra3 {
    public final int[] counts = new int[8];

    public void a(int kind) {
        counts[kind]++;
    }
}
