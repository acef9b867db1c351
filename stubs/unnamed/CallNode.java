// Stand-in for the measurement JS engine's call node: an operation name and its arguments.
package unnamed;

import java.util.ArrayList;

public class CallNode extends ScriptNode {
    public final String name;
    public final ArrayList arguments;

    public CallNode(String name, ArrayList arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
