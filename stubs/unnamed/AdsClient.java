// Stand-in for the ads SDK's client singleton: its clock.
package unnamed;

public final class AdsClient {
    public static final AdsClient C = new AdsClient();
    public final Clock k = new Clock();

    public static final class Clock {
    }
}
