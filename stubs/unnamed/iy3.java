// Stand-in for kotlinx-coroutines' Symbol and Tink's AES-CTR-HMAC parameters Variant (R8-merged as iy3): a named constant.
package unnamed;

public final class iy3 {
    public static final iy3 u = new iy3("NO_PREFIX", 0);
    public final String a;
    public final int b;

    public iy3(String name, int role) {
        this.a = name;
        this.b = role;
    }

    @Override
    public String toString() {
        return a;
    }
}
