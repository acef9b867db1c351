/*
 * Protobuf-lite message with two int fields, whose dynamicMethod answers requests by ordinal.
 * Ordinal 0 yields byte 1, 2 the schema, 3 a new instance, 4 a builder, 5 the shared default and 6
 * the parser; any other ordinal throws NullPointerException.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
	public static final int TYPE_DEFAULT = 1;

	private int revision;
	private int size;

	private static final ProtoMessage DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
	static {
		ProtoMessage protoMessage = new ProtoMessage();
		DEFAULT_INSTANCE = protoMessage;
		GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
	}

	@Override
	public final Object dynamicMethod(int i, GeneratedMessageLite message) {
		int s = IntHasher.ordinal(i);
		if (s != 0) {
			if (s != 2) {
				if (s != 3) {
					if (s != 4) {
						if (s != 5) {
							if (s == 6) {
								MessageParser messageParser = parser;
								// Double-checked locking on the volatile field builds the parser
								// once, even when several threads make the first call at the same
								// time.
								if (messageParser == null) {
									synchronized (ProtoMessage.class) {
										messageParser = parser;
										if (messageParser == null) {
											messageParser = new DefaultParser(DEFAULT_INSTANCE);
											parser = messageParser;
										}
									}
								}
								return messageParser;
							}
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new ProtoMessageBuilder(DEFAULT_INSTANCE);
				}
				return new ProtoMessage();
			}
			return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", Verifiers.valueVerifier});
		}
		return (byte) 1;
	}
}
