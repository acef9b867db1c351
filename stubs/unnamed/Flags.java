// Stand-in for the ads SDK's flag table (the flags these files read).
package unnamed;

public final class Flags {
    public static final Flag adUnitIdPattern = new Flag("gads:ad_unit_id_pattern", "ca-app-pub-\\d+/\\d+");
}
