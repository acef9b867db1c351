// Stand-in for Kotlin's ContinuationImpl (renamed ResumableFrame): a suspend call's frame that keeps its completion.
package unnamed;

public abstract class ResumableFrame implements ResumeCallback {
    public final ResumeCallback completion;

    public ResumableFrame(ResumeCallback completion) {
        this.completion = completion;
    }

    public abstract Object continueWith(Object result);
}
