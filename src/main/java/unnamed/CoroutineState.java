/*
 * Holds the state of one suspended run of a SuspendTask; continueWith stores the result and
 * re-enters the task with this state.
 */
package unnamed;

public final class CoroutineState extends ResumableFrame {
    public final SuspendTask function;
    public int label;
    public Object result;
    public Object extra;
    public SuspendTask frame;

    public CoroutineState(SuspendTask function, ResumeCallback completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        // Sets only the sign bit, keeping the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.function.runSuspending(null, this);
    }
}
