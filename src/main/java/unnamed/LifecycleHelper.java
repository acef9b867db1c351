/*
 * Connects a lifecycle owner to an AdSessionConfig callback by posting ActionRunnables with action
 * codes. attach registers this helper in the owner's observer list and posts action 3. onStart and
 * onStop post actions 0 and 5 only while started is true, and onPause posts action 4 and clears
 * started.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleHelper
{
    public final AdSessionConfig callback;
    /**
     * Starts false; it gates onStart and onStop, and onPause clears it.
     */
    public final AtomicBoolean started;
    public final AtomicBoolean attached;
    
    public LifecycleHelper(final AdSessionConfig callback) {
        this.started = new AtomicBoolean(false);
        this.attached = new AtomicBoolean(false);
        this.callback = callback;
    }
    
    /**
     * Marks the helper attached, then adds it to the owner's observers while holding the owner's
     * lock. The list is created on first use, inside the same lock.
     */
    public final void attach(final SdkLifecycleOwner owner) {
        this.attached.set(true);
        synchronized (owner.lock) {
            if (owner.observers == null) {
                owner.observers = new ObserverList();
            }
            owner.observers.add(this);
        }
        this.callback.getClass();
        ThreadPoster.post(this.callback.scope, new ActionRunnable(this.callback, null, 3));
    }
    
    public final void onStop() {
        if (this.started.get()) {
            this.callback.getClass();
            Preconditions.v(this.callback.scope, this.callback.context, new ActionRunnable(this.callback, null, 5));
        }
    }
    
    public final void onStart() {
        if (this.started.get()) {
            this.callback.getClass();
            Preconditions.v(this.callback.scope, this.callback.context, new ActionRunnable(this.callback, null, 0));
        }
    }
    
    public final void onPause() {
        // getAndSet clears the flag and returns its old value in one step, so action 4 is posted
        // at most once per true-to-false change, even with concurrent calls.
        if (!this.started.getAndSet(false)) {
            return;
        }
        this.callback.getClass();
        Preconditions.v(this.callback.scope, this.callback.context, new ActionRunnable(this.callback, null, 4));
    }
}
