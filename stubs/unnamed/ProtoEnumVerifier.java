// Stand-in for ProtoMessage2's third sub-message; its fields are unknown.
package unnamed;

public final class ProtoEnumVerifier extends SubMessage {
	private static final ProtoEnumVerifier DEFAULT_INSTANCE = register(ProtoEnumVerifier.class, new ProtoEnumVerifier());
}
