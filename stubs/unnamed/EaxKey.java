// Stand-in for Tink's AesEaxKey: parameters, key bytes, output prefix and ID requirement.
package unnamed;

public final class EaxKey {
    public final EaxParams params;
    public final SecretData keyBytes;
    public final ByteSeq outputPrefix;
    public final Integer idRequirement;

    public EaxKey(EaxParams params, SecretData keyBytes, ByteSeq outputPrefix, Integer idRequirement) {
        this.params = params;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
