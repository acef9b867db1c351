// Stand-in for Dagger's DoubleCheck: asks its provider once and keeps the value.
package unnamed;

/**
 * Unlike Dagger's DoubleCheck, get never checks for a recursive call that set the value while the
 * provider ran.
 */
public class CachedProvider implements ValueProvider {
    private static final Object UNSET = new Object();
    private ValueProvider provider;
    private volatile Object value = UNSET;

    public CachedProvider(ValueProvider provider) {
        this.provider = provider;
    }

    public static CachedProvider of(ValueProvider provider) {
        return provider instanceof CachedProvider ? (CachedProvider) provider : new CachedProvider(provider);
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
