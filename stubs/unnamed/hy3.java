// Stand-in for Tink's AES-CTR-HMAC HashType (obfuscated hy3).
package unnamed;

public final class hy3 {
    public static final hy3 c = new hy3("SHA1");
    public static final hy3 d = new hy3("SHA224");
    public static final hy3 e = new hy3("SHA256");
    public static final hy3 f = new hy3("SHA384");
    public static final hy3 g = new hy3("SHA512");
    public final String a;

    public hy3(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
