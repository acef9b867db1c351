// Stand-in for protobuf's RawMessageInfo as ProtoMessage2 names it.
package unnamed;

public final class ProtoRawMessageInfo extends MessageSchema {

	public ProtoRawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		super(defaultInstance, info, objects);
	}
}
