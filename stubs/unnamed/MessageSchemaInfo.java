// Stand-in for protobuf's RawMessageInfo as OverlayProto names it.
package unnamed;

public final class MessageSchemaInfo extends MessageSchema {

	public MessageSchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		super(defaultInstance, info, objects);
	}
}
