// Stand-in for the ads SDK's native loader component (obfuscated fg2): its timer and task providers.
package unnamed;

public class fg2 {
    public GraphProvider e = nc3::new;
    public GraphProvider p = lk2::new;

    public fg2(hg2 parent, yp1 first, iq2 adapter, sp2 second, uo2 listeners, fm2 context, oy third, Object extra1, Object extra2) {
    }
}
