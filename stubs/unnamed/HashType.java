// Stand-in for Tink's AES-CTR-HMAC HashType.
package unnamed;

public final class HashType {
    public static final HashType c = new HashType("SHA1");
    public static final HashType d = new HashType("SHA224");
    public static final HashType e = new HashType("SHA256");
    public static final HashType f = new HashType("SHA384");
    public static final HashType g = new HashType("SHA512");
    public final String name;

    public HashType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
