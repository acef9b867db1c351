// Stand-in for Tink's AesEaxKey: made from parameters, key bytes, output prefix and ID requirement; the output prefix is read.
package unnamed;

public final class EaxKey {
    public final ByteSeq outputPrefix;

    public EaxKey(EaxParams params, SecretData keyBytes, ByteSeq outputPrefix, Integer idRequirement) {
        this.outputPrefix = outputPrefix;
    }
}
