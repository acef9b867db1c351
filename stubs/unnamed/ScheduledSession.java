// Stand-in for the ads SDK's scheduled load session, ended in the background once its load is done.
package unnamed;

public interface ScheduledSession {
    void end();
}
