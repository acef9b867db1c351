// Stand-in for SessionConfigMessage's sub-config message; its fields are unknown.
package unnamed;

public final class SubConfig extends SubMessage {
	private static final SubConfig DEFAULT_INSTANCE = register(SubConfig.class, new SubConfig());

	public static SubConfig getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
