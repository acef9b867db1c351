// Stand-in for Tink's RsaSsaPssParameters.Variant.
package unnamed;

public enum PssVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
