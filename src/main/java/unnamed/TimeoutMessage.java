/*
 * Protobuf-lite message with a child message and four int fields, dispatched through dynamicMethod
 * by operation ordinal. That method returns 1, a schema, a new instance, a builder, the shared
 * default instance or a lazily created parser. The class registers its default instance with the
 * runtime when it loads.
 */
package unnamed;

public final class TimeoutMessage extends GeneratedMessageLite {
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;
	public static final int TYPE_FIVE = 5;

	// Dispatches on the ordinal of the requested message operation.
	@Override
	public final Object dynamicMethod(int methodToInvoke, GeneratedMessageLite message) {
		switch (IntHasher.ordinal(methodToInvoke)) {
		case 0:
			return (byte) 1;

		case 2:
			Object[] objects = new Object[]{"", "", sm1.x, "", "", "", ""};

			return new MessageSchema(defaultInstance, "", objects);

		case 3:
			return new TimeoutMessage();

		case 4:
			return new TimeoutMessageBuilder(defaultInstance);

		case 5:
			return defaultInstance;

		case 6:
			// Double-checked locking on the volatile field creates one DefaultParser at most, even
			// under concurrent first use.
			MessageParser parser = TimeoutMessage.parser;
			if (parser == null) {
				synchronized (TimeoutMessage.class) {
					parser = TimeoutMessage.parser;
					if (parser == null) {
						parser = new DefaultParser(defaultInstance);
						TimeoutMessage.parser = parser;
					}
				}
			}
			return parser;

		default:
			// Any other ordinal, including 1, throws NullPointerException.
			throw null;
		}
	}

	private int bitField;
	private gv1 childMessage;
	private int retryCount;
	/**
	 * The initializer runs for every instance, including defaultInstance, so delayMillis starts at
	 * 1000 while the other ints start at 0.
	 */
	private int delayMillis = 1000;
	private int timeoutSeconds;
	private int flags;

	private static volatile MessageParser parser;
	private static final TimeoutMessage defaultInstance = new TimeoutMessage();

	static {
		// defaultInstance is declared above this block, so it is already built when registered.
		GeneratedMessageLite.registerDefaultInstance(TimeoutMessage.class, defaultInstance);
	}
}
