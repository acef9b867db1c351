// Stand-in for the ads SDK's session source type (ApiLevelUtil.createSession).
package unnamed;

public interface SessionSource {
}
