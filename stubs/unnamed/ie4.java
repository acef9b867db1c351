// Stand-in for the ads SDK's copy of protobuf's RawMessageInfo (obfuscated ie4).
package unnamed;

public final class ie4 extends MessageSchema {

	public ie4(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		super(defaultInstance, info, objects);
	}
}
