// Stand-in for Tink's RsaSsaPssParameters as the key builder reads it (modulus size, variant).
package unnamed;

public final class PssParams {
    public final int modulusSizeBits;
    public final PssVariant variant;

    public PssParams(int modulusSizeBits, PssVariant variant) {
        this.modulusSizeBits = modulusSizeBits;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return variant != PssVariant.NO_PREFIX;
    }
}
