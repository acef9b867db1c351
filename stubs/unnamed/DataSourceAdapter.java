// Stand-in for the ads SDK binding that wraps a DataSource.
package unnamed;

public final class DataSourceAdapter {
    public final DataSource source;

    public DataSourceAdapter(DataSource source) {
        this.source = source;
    }
}
