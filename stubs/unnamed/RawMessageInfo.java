// Stand-in for protobuf's RawMessageInfo as SessionConfigMessage names it.
package unnamed;

public final class RawMessageInfo extends MessageSchema {

	public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		super(defaultInstance, info, objects);
	}
}
