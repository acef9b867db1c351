// Stand-in for the message runtime's generated-message base (R8's copy of protobuf's GeneratedMessageLite, with int-coded dispatch); it hands on to protobuf's own.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class GeneratedMessageLite extends com.google.protobuf.GeneratedMessageLite<GeneratedMessageLite, HandlerBase> {

	// A message answers the runtime's request code (the MethodToInvoke ordinal plus one) here or in dynamicMethod(int).
	public Object v(int op, GeneratedMessageLite message) {
		return dynamicMethod(op);
	}

	public Object dynamicMethod(int op) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		Object result = v(method.ordinal() + 1, arg0 instanceof GeneratedMessageLite ? (GeneratedMessageLite) arg0 : null);
		if (result instanceof MessageSchema) {
			MessageSchema schema = (MessageSchema) result;
			return newMessageInfo(schema.defaultInstance, schema.info(), schema.objects());
		}
		return result;
	}

	public static <T extends GeneratedMessageLite> void t(Class<T> type, T defaultInstance) {
		registerDefaultInstance(type, defaultInstance);
	}

	public final HandlerBase q() {
		return createBuilder();
	}

	static GeneratedMessageLite parseMessage(GeneratedMessageLite defaultInstance, byte[] data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return parseFrom(defaultInstance, data, registry);
	}
}
