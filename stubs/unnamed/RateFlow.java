// Stand-in for the Play In-App Review flow: not available here (the screen then opens the review page).
package unnamed;

public final class RateFlow {
    public boolean available;

    public void launch(boolean fromUser) {
    }
}
