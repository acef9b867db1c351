// Stand-in for the message runtime's generated-message base (R8's copies of protobuf's GeneratedMessageLite, with
// int-coded dispatch); it hands on to protobuf's own.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public abstract class GeneratedMessageLite extends com.google.protobuf.GeneratedMessageLite<GeneratedMessageLite, HandlerBase> {

	// Answers the runtime's request, coded as the MethodToInvoke ordinal plus one.
	public abstract Object dynamicMethod(int op, GeneratedMessageLite message);

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		Object result = dynamicMethod(method.ordinal() + 1, arg0 instanceof GeneratedMessageLite ? (GeneratedMessageLite) arg0 : null);
		if (result instanceof MessageSchema) {
			MessageSchema schema = (MessageSchema) result;
			return newMessageInfo(schema.defaultInstance, schema.info(), schema.objects());
		}
		return result;
	}

	public static GeneratedMessageLite parsePartialFrom(GeneratedMessageLite defaultInstance, byte[] data, int length,
			ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		return defaultInstance.getParserForType().parsePartialFrom(data, 0, length, registry);
	}

	/**
	 * Unlike protobuf's own check, a null message throws NullPointerException here, and the thrown
	 * exception carries no unfinished message.
	 */
	public static void checkInitialized(GeneratedMessageLite message) throws InvalidProtocolBufferException {
		if (!message.isInitialized()) {
			throw new UninitializedMessageException(message).asInvalidProtocolBufferException();
		}
	}

	public static GeneratedMessageLite parseMessage(GeneratedMessageLite defaultInstance, byte[] data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return parseFrom(defaultInstance, data, registry);
	}
}
