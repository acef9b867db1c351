// Stand-in for an R8-merged SDK helper built with a role code (obfuscated m63; its other members are not called).
package unnamed;

public final class m63 {
    public final int role;

    public m63(int role) {
        this.role = role;
    }
}
