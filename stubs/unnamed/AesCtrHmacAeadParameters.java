// Stand-in for Tink's AesCtrHmacAeadParameters: its six values.
package unnamed;

public final class AesCtrHmacAeadParameters {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final iy3 e;
    public final HashType f;

    public AesCtrHmacAeadParameters(Integer aesKeySize, Integer hmacKeySize, Integer ivSize, Integer tagSize, iy3 variant, HashType hashType) {
        this.a = aesKeySize;
        this.b = hmacKeySize;
        this.c = ivSize;
        this.d = tagSize;
        this.e = variant;
        this.f = hashType;
    }
}
