// Stand-in for the ads SDK's background executors (obfuscated hb2.a).
package unnamed;

import java.util.concurrent.Executors;

public final class hb2 {
    public static final gb2 a = new gb2(Executors.newCachedThreadPool());
}
