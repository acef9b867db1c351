// Stand-in for Tink's AesEaxParameters as the key builder reads it (key size, variant).
package unnamed;

public final class EaxParams {
    public final int keySizeBytes;
    public final EaxVariant variant;

    public EaxParams(int keySizeBytes, EaxVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != EaxVariant.NO_PREFIX;
    }
}
