// Stand-in for Dagger's Lazy provider: the value is made on the first get and kept.
package unnamed;

public class LazyProvider extends CachedProvider {
    public LazyProvider(ValueProvider provider) {
        super(provider);
    }
}
