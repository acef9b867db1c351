// Stand-in for a Play services client call that yields a Task (the app-set ID fetch).
package unnamed;

public interface ConfigTaskSource {
    PlayTask fetchConfigAsync();
}
