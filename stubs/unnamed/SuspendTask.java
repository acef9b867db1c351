// Stand-in for the owner of the suspend function whose continuation is CoroutineState.
package unnamed;

public interface SuspendTask {
    Object runSuspending(Object argument, ResumeCallback continuation);
}
