// Stand-in for Tink's HmacParameters as the key builder reads it (key size, variant).
package unnamed;

public final class MacParams {
    public final int keySizeBytes;
    public final MacVariant variant;

    public MacParams(int keySizeBytes, MacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != MacVariant.NO_PREFIX;
    }
}
