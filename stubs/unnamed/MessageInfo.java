// Stand-in for protobuf's RawMessageInfo as ProtoRecord2 names it.
package unnamed;

public final class MessageInfo extends MessageSchema {

	public MessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		super(defaultInstance, info, objects);
	}
}
