// Stand-in for the Monkey ads module's ad event listener given to the ad manager (kind: which events it takes).
package unnamed;

public final class AdEventHandler {
    public final int kind;

    public AdEventHandler(int kind) {
        this.kind = kind;
    }
}
