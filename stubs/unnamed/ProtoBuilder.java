// Stand-in for the generated builder of ProtoMessage2 (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoBuilder extends HandlerBase {

	public ProtoBuilder(ProtoMessage2 defaultInstance) {
		super(defaultInstance);
	}
}
