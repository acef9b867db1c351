// Stand-in for the ads SDK's ResponseInfo, which wraps an IResponseInfo.
package unnamed;

public final class ResponseInfoWrapper {
    public final ResponseInfoInterface delegate;

    public ResponseInfoWrapper(ResponseInfoInterface delegate) {
        this.delegate = delegate;
    }
}
