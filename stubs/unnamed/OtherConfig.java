// Stand-in for SessionConfigMessage's other config message; its fields are unknown.
package unnamed;

public final class OtherConfig extends SubMessage {
	private static final OtherConfig DEFAULT_INSTANCE = register(OtherConfig.class, new OtherConfig());

	public static OtherConfig getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
