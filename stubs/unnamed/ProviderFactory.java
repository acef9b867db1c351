// Stand-in base for the ads SDK's generated Dagger factories of the pub-id graph, which is not rebuilt:
// get() reports that the object is not available.
package unnamed;

public class ProviderFactory implements ValueProvider {
    public ProviderFactory(Object... deps) {
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": the ads pub-id graph is not rebuilt");
    }
}
