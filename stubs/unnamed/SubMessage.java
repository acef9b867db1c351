// Stand-in for the SDKs' sub-messages that are only named as field types (their fields are unknown): empty protobuf messages.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SubMessage extends GeneratedMessageLite {
	private static final Map<Class<?>, SubMessage> DEFAULTS = new ConcurrentHashMap<>();

	static <T extends SubMessage> T register(Class<T> type, T defaultInstance) {
		DEFAULTS.put(type, defaultInstance);
		registerDefaultInstance(type, defaultInstance);
		return defaultInstance;
	}

	@Override
	public final Object dynamicMethod(int op, GeneratedMessageLite message) {
		SubMessage defaultInstance = DEFAULTS.get(getClass());
		switch (op) {
			case 1:
				return (byte) 1;
			case 3:
				return new MessageSchema(defaultInstance, "", new Object[0]);
			case 4:
				try {
					return getClass().getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			case 5:
				return new HandlerBase(defaultInstance);
			case 6:
				return defaultInstance;
			// Builds a new parser on each call, where generated protobuf code caches one in a
			// static field.
			case 7:
				return new DefaultParser<>(defaultInstance);
			default:
				throw new UnsupportedOperationException();
		}
	}
}
