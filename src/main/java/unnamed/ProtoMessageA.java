/*
 * Protobuf-lite message whose dynamicMethod answers the runtime's generic requests by ordinal. It
 * returns 1, a schema, a new instance, a builder, the shared default instance or a lazily created
 * parser.
 */
package unnamed;

public final class ProtoMessageA extends GeneratedMessageLite {
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	private int bitField;
	private int value;
	private bv1 subMessage;

	// Dispatches on the ordinal of the requested message operation.
	@Override
	public final Object dynamicMethod(int op, GeneratedMessageLite message) {
		switch (IntHasher.ordinal(op)) {
		case 0:
			return (byte) 1;
		case 2:
			Object[] objects = {"", "", sm1.x, ""};
			return new MessageSchema(defaultInstance, "", objects);
		case 3:
			return new ProtoMessageA();
		case 4:
			return new ProtoMessageABuilder(defaultInstance);
		case 5:
			return defaultInstance;
		case 6:
			// Double-checked locking on the volatile field ensures at most one DefaultParser is
			// created, even when threads race on first access.
			MessageParser parser = ProtoMessageA.parser;
			if (parser == null) {
				synchronized (ProtoMessageA.class) {
					parser = ProtoMessageA.parser;
					if (parser == null) {
						parser = new DefaultParser(defaultInstance);
						ProtoMessageA.parser = parser;
					}
				}
			}
			return parser;
		default:
			// Ordinals not listed, including 1, throw NullPointerException.
			throw null;
		}
	}

	private static volatile MessageParser parser;
	private static final ProtoMessageA defaultInstance = new ProtoMessageA();
	static {
		// Runs after defaultInstance is initialised, because the field is declared above the
		// block, so the registered instance is never null.
		GeneratedMessageLite.registerDefaultInstance(ProtoMessageA.class, defaultInstance);
	}
}
