// Stand-in for the measurement SDK's flags object handed out by SingletonValueSupplier.
package unnamed;

public final class SingletonValue {
}
