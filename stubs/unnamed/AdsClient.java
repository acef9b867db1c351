// Stand-in for the ads SDK's client singleton: its clock.
package unnamed;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final Clock clock = new Clock();

    public static final class Clock {
    }
}
