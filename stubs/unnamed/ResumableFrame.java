// Stand-in for Kotlin's ContinuationImpl (renamed ResumableFrame): a suspend call's frame.
package unnamed;

public abstract class ResumableFrame implements ResumeCallback {

    public ResumableFrame(ResumeCallback completion) {
    }

    public abstract Object continueWith(Object result);
}
