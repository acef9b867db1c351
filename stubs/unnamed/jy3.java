// Stand-in for Tink's AesCtrHmacAeadParameters (obfuscated jy3): its six values.
package unnamed;

public final class jy3 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final iy3 e;
    public final hy3 f;

    public jy3(Integer aesKeySize, Integer hmacKeySize, Integer ivSize, Integer tagSize, iy3 variant, hy3 hashType) {
        this.a = aesKeySize;
        this.b = hmacKeySize;
        this.c = ivSize;
        this.d = tagSize;
        this.e = variant;
        this.f = hashType;
    }
}
