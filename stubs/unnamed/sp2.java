// Stand-in for an R8-merged ads SDK module built with a role code (obfuscated sp2).
package unnamed;

public class sp2 {
    public final int role;

    public sp2(int role) {
        this.role = role;
    }
}
