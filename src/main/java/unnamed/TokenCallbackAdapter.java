/*
 * Turns token callbacks into calls on a ResultListener. Errors always go to onFailure and report
 * true. A token goes to onResult as a TokenResult, and reports true, only when its status is 4,
 * the filter does not reject it, and its auth token is non-null; every other case reports false.
 */
package unnamed;

public final class TokenCallbackAdapter implements TokenStateListener {
    public final TokenFilter filter;
    public final ResultListener listener;

    public TokenCallbackAdapter(TokenFilter filter, ResultListener downstreamListener) {
        this.filter = filter;
        this.listener = downstreamListener;
    }

    @Override
    public final boolean onError(Exception exception) {
        ResultListener downstream = this.listener;
        downstream.onFailure(exception);
        return true;
    }

    @Override
    public final boolean onToken(InstallationEntry token) {
        // Tokens in any other status are ignored and report false, without telling the listener.
        if (token.status == 4) {
            TokenFilter tokenFilter = this.filter;
            if (!tokenFilter.rejects(token)) {
                String meta = token.authToken;
                if (meta != null) {
                    TokenResult result = new TokenResult(token.expiresInSecs, token.tokenCreationEpochInSecs, meta);
                    ResultListener downstream = this.listener;
                    downstream.onResult(result);
                    return true;
                }
                // A status-4 token that passes the filter but has no auth token goes to
                // Errors.handleNull. If that call returns, the method falls through and reports
                // false.
                Errors.handleNull("Null token");
            }
        }
        return false;
    }
}
