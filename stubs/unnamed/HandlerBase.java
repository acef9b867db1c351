// Stand-in for protobuf's GeneratedMessageLite.Builder as the SDK copies name it (also obfuscated yc4).
package unnamed;

public class HandlerBase extends com.google.protobuf.GeneratedMessageLite.Builder<GeneratedMessageLite, HandlerBase> {

	public HandlerBase(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
