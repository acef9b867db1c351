// Stand-in for Tink's AES-CTR-HMAC HashType.
package unnamed;

public final class HashType {
    public static final HashType SHA1 = new HashType("SHA1");
    public static final HashType SHA224 = new HashType("SHA224");
    public static final HashType SHA256 = new HashType("SHA256");
    public static final HashType SHA384 = new HashType("SHA384");
    public static final HashType SHA512 = new HashType("SHA512");
    public final String name;

    public HashType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
