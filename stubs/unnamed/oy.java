// Stand-in for an R8-merged SDK helper built with a role code and a flag (obfuscated oy; shared with the billing files).
package unnamed;

public class oy {
    public final int a;
    public final boolean b;

    public oy(int role, boolean flag) {
        this.a = role;
        this.b = flag;
    }
}
