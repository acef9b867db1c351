// Stand-in for the ads SDK's Dagger factory of the pub-id request (not rebuilt).
package unnamed;

public final class RequestFactory extends ProviderFactory {
    public RequestFactory(ValueProvider value, ValueProvider pubId, ValueProvider context, ValueProvider retriever,
            ValueProvider publisher, ValueProvider fisClient, ValueProvider timeSource, ValueProvider clock) {
        super(value, pubId, context, retriever, publisher, fisClient, timeSource, clock);
    }
}
