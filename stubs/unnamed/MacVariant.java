// Stand-in for Tink's HmacParameters.Variant.
package unnamed;

public enum MacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
