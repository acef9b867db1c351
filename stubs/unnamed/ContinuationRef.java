// Stand-in for kotlin.coroutines.Continuation as these files pass it (no members are called).
package unnamed;

public interface ContinuationRef {
}
