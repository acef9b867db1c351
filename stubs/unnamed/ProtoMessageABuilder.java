// Stand-in for the generated builder of ProtoMessageA (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoMessageABuilder extends HandlerBase {

	public ProtoMessageABuilder(ProtoMessageA defaultInstance) {
		super(defaultInstance);
	}
}
