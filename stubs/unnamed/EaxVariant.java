// Stand-in for Tink's AesEaxParameters.Variant.
package unnamed;

public enum EaxVariant {
    TINK, CRUNCHY, NO_PREFIX
}
