// Stand-in for the ads SDK's session listener type (ApiLevelUtil.createSession).
package unnamed;

public interface SessionListener {
}
