// Stand-in for Kotlin's Continuation (the completion a suspend call resumes); no members are called.
package unnamed;

public interface ResumeCallback {
}
