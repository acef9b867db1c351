// Stand-in for the ads SDK's sub-message of TimeoutMessage (obfuscated gv1); its fields are unknown.
package unnamed;

public final class gv1 extends SubMessage {
	private static final gv1 DEFAULT_INSTANCE = register(gv1.class, new gv1());
}
