// Stand-in for kotlin.Unit.
package unnamed;

public enum UnitValue {
    INSTANCE
}
