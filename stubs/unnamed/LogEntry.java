// Stand-in for the SDK event-log entry: the column values of one row.
package unnamed;

import android.content.ContentValues;

public final class LogEntry {
    public final ContentValues values;

    public LogEntry(ContentValues values) {
        this.values = values;
    }
}
