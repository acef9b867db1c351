// Stand-in for ExoPlayer's ListenerSet: queues events, delivers them to its listeners, then ends the
// iteration with the iteration-finished event for each listener that got events.
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final CopyOnWriteArraySet<KeyWrapper> listeners;
    public final SessionTracker iterationFinishedEvent;
    public final boolean strictThreadCheck;
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();

    public ListenerSet(Thread thread) {
        this(new CopyOnWriteArraySet<>(), null, thread, null, null, true);
    }

    /**
     * The looper, thread and clock are ignored, unlike ExoPlayer, which builds its handler from
     * them, and strictThreadCheck is stored but never read.
     */
    public ListenerSet(CopyOnWriteArraySet listeners, Looper looper, Thread thread, Clock clock, SessionTracker iterationFinishedEvent, boolean strictThreadCheck) {
        this.listeners = listeners;
        this.iterationFinishedEvent = iterationFinishedEvent;
        this.strictThreadCheck = strictThreadCheck;
    }

    public void add(Object listener) {
        listeners.add(new KeyWrapper(listener));
    }

    public void remove(Object listener) {
        for (KeyWrapper holder : listeners) {
            if (holder.key.equals(listener)) {
                holder.isLocked = true;
                listeners.remove(holder);
            }
        }
    }

    public void queueEvent(int code, EventRunnable event) {
        Object[] snapshot = listeners.toArray();
        queuedEvents.add(() -> {
            for (Object item : snapshot) {
                KeyWrapper holder = (KeyWrapper) item;
                if (!holder.isLocked) {
                    if (code != -1) {
                        holder.listeners.add(code);
                    }
                    holder.isDirty = true;
                    event.invoke(holder.key);
                }
            }
        });
    }

    public void flushEvents() {
        while (!queuedEvents.isEmpty()) {
            queuedEvents.poll().run();
        }
        // The iteration-finished events run here at once, unlike ExoPlayer, which posts them to
        // its handler.
        if (iterationFinishedEvent == null) {
            return;
        }
        for (KeyWrapper holder : listeners) {
            if (!holder.isLocked && holder.isDirty) {
                ListenerList codes = holder.listeners;
                holder.listeners = new ListenerList();
                holder.isDirty = false;
                iterationFinishedEvent.invoke(holder.key, codes);
            }
        }
    }
}
