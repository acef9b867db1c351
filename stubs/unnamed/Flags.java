// Stand-in for the ads SDK's flag table (obfuscated vw1; the flags these files read).
package unnamed;

public final class Flags {
    public static final Flag PARAM_REQUEST_DIRECT = new Flag("gads:param_request_direct", Boolean.FALSE);
    public static final Flag adUnitIdPattern = new Flag("gads:ad_unit_id_pattern", "ca-app-pub-\\d+/\\d+");
    public static final Flag serviceIntervalMs = new Flag("gads:service_interval_ms", 60000L);
    public static final Flag serviceTimeoutMs = new Flag("gads:service_timeout_ms", 10000L);
    public static final Flag WAIT_FOR_PENDING_LOAD = new Flag("gads:wait_for_pending_load", Boolean.FALSE);
}
