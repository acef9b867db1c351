// Stand-in for the ads SDK's ad request parameters: the response cache key and the prepared request state.
package unnamed;

public final class AdRequestParams {
    public final Object cacheKey;
    private final TypedGeneratedExtension prepared;

    public AdRequestParams(Object cacheKey, TypedGeneratedExtension prepared) {
        this.cacheKey = cacheKey;
        this.prepared = prepared;
    }

    public TypedGeneratedExtension prepare() {
        return prepared;
    }
}
