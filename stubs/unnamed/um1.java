// Stand-in for the generated builder of ProtoMessageA (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class um1 extends HandlerBase {

	public um1(ProtoMessageA defaultInstance) {
		super(defaultInstance);
	}
}
