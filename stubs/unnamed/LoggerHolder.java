// Stand-in for the logger holder of Guava's Closer.
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger("com.google.common.io.Closer");
}
