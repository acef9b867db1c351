// Stand-in for the ads SDK's session made by ApiLevelUtil.createSession: keeps what it was made from.
package unnamed;

public final class SessionHandle {
    public final SessionSource source;
    public final SessionListener listener;
    public final boolean enabled;
    public final SessionConfig config;

    public SessionHandle(SessionSource source, SessionListener listener, boolean enabled, SessionConfig config) {
        this.source = source;
        this.listener = listener;
        this.enabled = enabled;
        this.config = config;
    }
}
