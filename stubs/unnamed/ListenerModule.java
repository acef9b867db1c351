// Stand-in for the ads SDK's listener module.
package unnamed;

public class ListenerModule {

    public ListenerModule(ListenerModuleBuilder builder) {
    }
}
