// Stand-in for the ads SDK's validator-page logger: the sink its messages go to.
package unnamed;

import java.util.Map;

public class HtmlLoadLogger {
    public interface Sink {
        void send(Map message);
    }

    public final Sink sink;

    public HtmlLoadLogger(Sink sink) {
        this.sink = sink;
    }
}
