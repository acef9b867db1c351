// Stand-in for the ads SDK's client singleton (obfuscated j05.C): its clock.
package unnamed;

public final class j05 {
    public static final j05 C = new j05();
    public final Clock k = new Clock();

    public static final class Clock {
    }
}
