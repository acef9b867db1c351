// Stand-in for an R8-merged ads SDK module built with a role code (obfuscated yp1).
package unnamed;

public class yp1 {
    public final int a;
    public final Object b;

    public yp1(int role, Object value) {
        this.a = role;
        this.b = value;
    }
}
