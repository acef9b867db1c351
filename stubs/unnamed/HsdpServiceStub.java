// Stand-in for Play Core's IHsdpService stub class (its static state).
package unnamed;

public final class HsdpServiceStub {
    public static int state;
}
