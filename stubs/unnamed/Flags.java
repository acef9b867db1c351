// Stand-in for the ads SDK's flag table (obfuscated vw1).
package unnamed;

public final class Flags {
    public static final Flag serviceIntervalMs = new Flag(60000L);
    public static final Flag serviceTimeoutMs = new Flag(10000L);
    public static final Flag WAIT_FOR_PENDING_LOAD = new Flag(Boolean.FALSE);
    public static final Flag e3 = new Flag(Boolean.FALSE);
    public static final Flag ka = new Flag(Boolean.FALSE);
    public static final Flag rtbRegexCaseInsensitive = new Flag(Boolean.FALSE);
}
