// Stand-in for Tink's RsaSsaPssPublicKey: parameters, modulus, output prefix and ID requirement.
package unnamed;

import java.math.BigInteger;

public final class PssPublicKey {
    public final PssParams params;
    public final BigInteger modulus;
    public final ByteSeq outputPrefix;
    public final Integer idRequirement;

    public PssPublicKey(PssParams params, BigInteger modulus, ByteSeq outputPrefix, Integer idRequirement) {
        this.params = params;
        this.modulus = modulus;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
