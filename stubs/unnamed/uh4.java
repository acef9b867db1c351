// Stand-in for the ads SDK's cached provider (obfuscated uh4): makes its value once, on the first d().
package unnamed;

import java.util.function.Supplier;

public final class uh4 {
    private final Supplier<Object> factory;
    private Object value;

    public uh4(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object d() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
