// Stand-in for the measurement JS engine's operator group (its operations; the evaluation is not rebuilt).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OperationEvaluator {
    public final ArrayList operations = new ArrayList();

    public OperationEvaluator(int group) {
    }

    public ScriptNode evaluate(String name, ContextHolder state, List arguments) {
        for (Object operation : operations) {
            if (String.valueOf(((Operation) operation).code).equals(name)) {
                throw new UnsupportedOperationException("The JS engine's " + operation + " is not rebuilt");
            }
        }
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
