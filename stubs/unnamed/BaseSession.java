// Stand-in for the SDK base class DefaultSession extends (no members are called).
package unnamed;

public abstract class BaseSession {
}
