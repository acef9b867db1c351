// Stand-in for the measurement JS engine's value/node type.
package unnamed;

public class ScriptNode {
}
