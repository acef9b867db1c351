// Stand-in for the app-set ID local store: an app-scoped ID kept in preferences, dropped when unused for 13 months.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class CacheSweeper {
    static final long MAX_IDLE_MS = 13L * 30 * 24 * 60 * 60 * 1000;
    public static CacheSweeper instance;
    public ScheduledExecutorService scheduler;
    public ExecutorService executor;
    public Context context;

    SharedPreferences prefs() {
        return context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
    }

    /** The stored ID, made on first use; each read marks it used now. */
    public synchronized String localId() {
        SharedPreferences prefs = prefs();
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString("id", id).putLong("last_used", System.currentTimeMillis()).commit();
        return id;
    }

    public synchronized void sweep() {
        SharedPreferences prefs = prefs();
        if (prefs.contains("id") && System.currentTimeMillis() - prefs.getLong("last_used", 0) > MAX_IDLE_MS) {
            prefs.edit().clear().commit();
        }
    }
}
