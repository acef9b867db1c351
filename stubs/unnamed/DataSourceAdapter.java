// Stand-in for the ads SDK binding that wraps a DataSource.
package unnamed;

public final class DataSourceAdapter {
    public DataSourceAdapter(DataSource source) {
    }
}
