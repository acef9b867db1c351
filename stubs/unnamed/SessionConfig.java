// Stand-in for the ads SDK's session configuration type (ApiLevelUtil.createSession).
package unnamed;

public interface SessionConfig {
}
