// Stand-in for ProtoMessage2's first sub-message; its fields are unknown.
package unnamed;

public final class ProtoBuilderState extends SubMessage {
	private static final ProtoBuilderState DEFAULT_INSTANCE = register(ProtoBuilderState.class, new ProtoBuilderState());
}
