// Stand-in for the ads SDK's sub-message of ProtoMessageA (obfuscated bv1); its fields are unknown.
package unnamed;

public final class bv1 extends SubMessage {
	private static final bv1 DEFAULT_INSTANCE = register(bv1.class, new bv1());
}
