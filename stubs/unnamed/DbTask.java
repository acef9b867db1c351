// Stand-in for the SDK event-log writer's database task (kind 20: write one entry into the named table, replacing a row with the same key).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DbTask implements Runnable {
    public final int kind;
    public final SQLiteDatabase database;
    public final String table;
    public final LogEntry entry;

    public DbTask(int kind, SQLiteDatabase database, String table, LogEntry entry) {
        this.kind = kind;
        this.database = database;
        this.table = table;
        this.entry = entry;
    }

    @Override
    public void run() {
        database.insertWithOnConflict(table, null, entry.values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
