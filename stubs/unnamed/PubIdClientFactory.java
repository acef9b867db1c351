// Stand-in for the ads SDK's Dagger factory of the pub-id client (not rebuilt).
package unnamed;

public final class PubIdClientFactory extends ProviderFactory {
    public PubIdClientFactory(ValueProvider pubId, ValueProvider retriever, ValueProvider publisher, int kind) {
        super(pubId, retriever, publisher, kind);
    }
}
