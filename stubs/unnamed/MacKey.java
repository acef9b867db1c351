// Stand-in for Tink's HmacKey: only its output prefix is read.
package unnamed;

public final class MacKey {
    public final ByteSeq outputPrefix;

    public MacKey(MacParams params, SecretData keyBytes, ByteSeq outputPrefix, Integer idRequirement) {
        this.outputPrefix = outputPrefix;
    }
}
