// Stand-in for the ads SDK's data source wrapped by DataSourceAdapter (obfuscated; type only in the Dagger graph).
package unnamed;

public interface DataSource {
}
