// Stand-in for an R8-merged ads SDK module built with a role code (obfuscated yp1).
package unnamed;

public class yp1 {
    public final int role;
    public final Object value;

    public yp1(int role, Object value) {
        this.role = role;
        this.value = value;
    }
}
