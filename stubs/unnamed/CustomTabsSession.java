// Stand-in for androidx.browser's CustomTabsSession (callback = the callback binder, u = the browser's ComponentName).
package unnamed;

public final class CustomTabsSession {
    public final Object callback;
    public final Object u;

    public CustomTabsSession(Object callback, Object component) {
        this.callback = callback;
        this.u = component;
    }
}
