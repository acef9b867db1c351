// Stand-in for the ads SDK's merged Dagger factory over one provider (kind picks the product; not rebuilt).
package unnamed;

public final class IndexedProvider extends ProviderFactory {
    public IndexedProvider(ValueProvider source, int kind) {
        super(source, kind);
    }
}
