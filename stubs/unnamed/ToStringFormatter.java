// Stand-in for play-services-basement Objects.ToStringHelper: "SimpleName{name=value, ...}".
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToStringFormatter {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public ToStringFormatter(Object instance) {
        this.instance = instance;
    }

    /**
     * Takes the value before the name, the reverse of the library's add order.
     */
    public final ToStringFormatter add(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", parts) + "}";
    }
}
