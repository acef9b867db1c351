// Stand-in for the ads SDK's native loader component (obfuscated fg2): its modules and the timer and task providers.
package unnamed;

public class fg2 {
    public final Object[] modules;
    public GraphProvider e = nc3::new;
    public GraphProvider p = lk2::new;

    public fg2(hg2 parent, yp1 first, iq2 adapter, sp2 second, uo2 listeners, fm2 context, oy third, Object extra1, Object extra2) {
        this.modules = new Object[] {parent, first, adapter, second, listeners, context, third, extra1, extra2};
    }
}
