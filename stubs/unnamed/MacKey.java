// Stand-in for Tink's HmacKey: parameters, key bytes, output prefix and ID requirement.
package unnamed;

public final class MacKey {
    public final MacParams params;
    public final SecretData keyBytes;
    public final ByteSeq outputPrefix;
    public final Integer idRequirement;

    public MacKey(MacParams params, SecretData keyBytes, ByteSeq outputPrefix, Integer idRequirement) {
        this.params = params;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
