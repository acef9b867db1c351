// Stand-in for the ads SDK's Dagger factory of the pub-id store (not rebuilt).
package unnamed;

public final class PubIdFactory extends ProviderFactory {
    public PubIdFactory(ValueProvider context, ValueProvider thread, ValueProvider scheduler, ValueProvider preferences,
            ValueProvider retriever, ValueProvider publisher) {
        super(context, thread, scheduler, preferences, retriever, publisher);
    }
}
