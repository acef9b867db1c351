// Stand-in for Tink's AesCtrHmacAeadParameters: its six values.
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters.HashType;

public final class AesCtrHmacAeadParameters {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final iy3 variant;
    public final HashType hashType;

    /**
     * Takes any sizes unchecked, unlike Tink, whose builder rejects unsupported key and tag sizes.
     */
    public AesCtrHmacAeadParameters(Integer aesKeySize, Integer hmacKeySize, Integer ivSize, Integer tagSize, iy3 variant, HashType hashType) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }
}
