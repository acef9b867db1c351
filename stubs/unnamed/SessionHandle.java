// Stand-in for the ads SDK's session made by ApiLevelUtil.createSession: keeps its listener and config.
package unnamed;

public final class SessionHandle {
    public final SessionListener listener;
    public final SessionConfig config;

    public SessionHandle(SessionSource source, SessionListener listener, boolean enabled, SessionConfig config) {
        this.listener = listener;
        this.config = config;
    }
}
