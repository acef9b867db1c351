// Stand-in for the ads SDK's flag table (obfuscated vw1; the flags these files read).
package unnamed;

public final class Flags {
    public static final Flag PARAM_REQUEST_DIRECT = new Flag("gads:param_request_direct", Boolean.FALSE);
    public static final Flag adUnitIdPattern = new Flag("gads:ad_unit_id_pattern", "ca-app-pub-\\d+/\\d+");
    public static final Flag serviceIntervalMs = new Flag("gads:service_interval_ms", 60000L);
    public static final Flag serviceTimeoutMs = new Flag("gads:service_timeout_ms", 10000L);
    public static final Flag WAIT_FOR_PENDING_LOAD = new Flag("gads:wait_for_pending_load", Boolean.FALSE);
    public static final Flag e3 = new Flag("e3", Boolean.FALSE);
    public static final Flag ka = new Flag("ka", Boolean.FALSE);
    public static final Flag rtbRegexCaseInsensitive = new Flag("gads:rtb_regex_case_insensitive", Boolean.FALSE);
    public static final Flag NATIVE_VIDEO_ERROR_REPORT = new Flag("gads:native_video_error_report", Boolean.FALSE);
    public static final Flag PRECONNECT_REPORT = new Flag("gads:preconnect_report", Boolean.FALSE);
    public static final Flag PRECONNECT_ERROR_REPORT = new Flag("gads:preconnect_error_report", Boolean.FALSE);
    public static final Flag CACHE_LOOKUP = new Flag("gads:ad_response_cache_lookup", Boolean.FALSE);
}
