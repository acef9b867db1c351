// Stand-in for Tink's RsaSsaPssPublicKey: only its output prefix is read.
package unnamed;

import java.math.BigInteger;

public final class PssPublicKey {
    public final ByteSeq outputPrefix;

    public PssPublicKey(PssParams params, BigInteger modulus, ByteSeq outputPrefix, Integer idRequirement) {
        this.outputPrefix = outputPrefix;
    }
}
