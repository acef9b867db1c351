// Stand-in for kotlinx-coroutines' Symbol and Tink's AES-CTR-HMAC parameters Variant (R8-merged as iy3): a named constant.
package unnamed;

public final class iy3 {
    public static final iy3 u = new iy3("NO_PREFIX", 0);
    public final String name;
    public final int role;

    public iy3(String name, int role) {
        this.name = name;
        this.role = role;
    }

    @Override
    public String toString() {
        return name;
    }
}
