// Stand-in for the ads SDK's native loader component: its timer and task providers.
package unnamed;

public class NativeLoaderComponent {
    public GraphProvider e = nc3::new;
    public GraphProvider taskProvider = LoaderTask::new;

    public NativeLoaderComponent(hg2 parent, yp1 first, AdapterModule adapter, sp2 second, ListenerModule listeners, fm2 context, WalletOwner third, Object extra1, Object extra2) {
    }
}
