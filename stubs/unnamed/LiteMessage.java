// Stand-in for protobuf's GeneratedMessageLite as Tink's messages name it (dispatch dynamicMethod(int, msg), partial parse plus initialization check).
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public abstract class LiteMessage extends GeneratedMessageLite {

	public abstract Object dynamicMethod(int op, LiteMessage message);

	@Override
	public final Object v(int op, GeneratedMessageLite message) {
		return dynamicMethod(op, (LiteMessage) message);
	}

	public static LiteMessage parsePartialFrom(LiteMessage defaultInstance, byte[] data, int length, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return (LiteMessage) defaultInstance.getParserForType().parsePartialFrom(data, 0, length, registry);
	}

	public static void checkInitialized(LiteMessage message) throws InvalidProtocolBufferException {
		if (!message.isInitialized()) {
			throw new UninitializedMessageException(message).asInvalidProtocolBufferException();
		}
	}
}
