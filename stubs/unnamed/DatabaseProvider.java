// Stand-in for the datatransport SQLiteEventStore's database source (its schema manager's open database).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getDatabase();
}
