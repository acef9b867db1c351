// Stand-in for the Play In-App Review holder (the game's review flow).
package unnamed;

public final class Reviews {
    public static RateFlow flow = new RateFlow();
}
