// Stand-in for the generated builder of ProtoRecord2 (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class MessageBuilder extends HandlerBase {

	public MessageBuilder(ProtoRecord2 defaultInstance) {
		super(defaultInstance);
	}
}
