// Stand-in for the generated builder of ProtoMessage (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoMessageBuilder extends HandlerBase {

	public ProtoMessageBuilder(ProtoMessage defaultInstance) {
		super(defaultInstance);
	}
}
