// Stand-in for the ads SDK's component dependency fetched for DefaultComponent (obfuscated; type only in the Dagger graph).
package unnamed;

public interface ComponentDependency {
}
