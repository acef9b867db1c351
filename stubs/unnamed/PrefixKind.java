// Stand-in for Tink's OutputPrefixType as the key-template serialization names it (label = the constant's name).
package unnamed;

public enum PrefixKind {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, WITH_ID_REQUIREMENT;

    public final String label = name();
}
