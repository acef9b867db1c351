// Stand-in for androidx.browser's CustomTabsSession (obfuscated rm0: t = the callback binder, u = the browser's ComponentName).
package unnamed;

public final class rm0 {
    public final Object t;
    public final Object u;

    public rm0(Object callback, Object component) {
        this.t = callback;
        this.u = component;
    }
}
