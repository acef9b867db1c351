// Stand-in for an R8-merged SDK helper built with a role code (obfuscated aq2; its other members are not called).
package unnamed;

public final class aq2 {
    public final int role;

    public aq2(int role) {
        this.role = role;
    }
}
