// Stand-in for protobuf's RawMessageInfo as ProtoSettings names it.
package unnamed;

public final class ProtoRawInfo extends MessageSchema {

	public ProtoRawInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		super(defaultInstance, info, objects);
	}
}
