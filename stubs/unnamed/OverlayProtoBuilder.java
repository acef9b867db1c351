// Stand-in for the generated builder of OverlayProto (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class OverlayProtoBuilder extends HandlerBase {

	public OverlayProtoBuilder(OverlayProto defaultInstance) {
		super(defaultInstance);
	}
}
