// Stand-in for the generated builder of ProtoRecord (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class ProtoRecordBuilder extends HandlerBase {

	public ProtoRecordBuilder(ProtoRecord defaultInstance) {
		super(defaultInstance);
	}
}
