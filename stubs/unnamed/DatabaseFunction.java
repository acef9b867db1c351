// Stand-in for the datatransport SQLiteEventStore.Function: work run with the open database.
package unnamed;

public interface DatabaseFunction {
    Object apply(Object database);
}
