// Stand-in for ProtoMessage2's second sub-message; its fields are unknown.
package unnamed;

public final class ProtoSerializer extends SubMessage {
	private static final ProtoSerializer DEFAULT_INSTANCE = register(ProtoSerializer.class, new ProtoSerializer());
}
