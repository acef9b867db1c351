package unnamed;

import java.util.ArrayList;

/**
 * The running asynchronous operations (a store opening or buying). The engine calls update() once a frame; a source
 * removes itself when its operation ends.
 */
public final class AsyncEvents {
    public static final ArrayList<AsyncEventSource> sources = new ArrayList<>();

    public static void add(AsyncEventSource source) {
        if (!sources.contains(source)) {
            sources.add(source);
        }
    }

    public static void remove(AsyncEventSource source) {
        sources.remove(source);
    }

    public static void update() {
        for (AsyncEventSource source : new ArrayList<>(sources)) {
            source.update();
        }
    }
}
