/*
 * Protobuf-lite message with two string fields, a nested PayloadMessage and two ints. Its
 * dynamicMethod dispatches on the ordinal as ProtoMessage does, returning byte 1, the schema, a
 * new instance, a builder, the default instance or the parser for ordinals 0, 2, 3, 4, 5 and 6.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
	public static final int TYPE_A = 5;
	public static final int TYPE_B = 6;
	public static final int TYPE_C = 7;
	public static final int TYPE_D = 8;

	private String name_ = "";
	private String label_ = "";
	private PayloadMessage payload_;
	private int count_;
	private int kind_;

	private static final ProtoRecord DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
	static {
		ProtoRecord protoMessage = new ProtoRecord();
		DEFAULT_INSTANCE = protoMessage;
		GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, protoMessage);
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
								// The parser is built lazily, and only once: the second null check
								// inside the lock stops two threads from both creating it.
								if (messageParser == null) {
									synchronized (ProtoRecord.class) {
										messageParser = parser;
										if (messageParser == null) {
											messageParser = new DefaultParser(DEFAULT_INSTANCE);
											parser = messageParser;
										}
									}
								}
								return messageParser;
							}
							// Ordinal 1 and any unknown ordinal land here and throw
							// NullPointerException.
							throw null;
						}
						return DEFAULT_INSTANCE;
					}
					return new ProtoRecordBuilder(DEFAULT_INSTANCE);
				}
				return new ProtoRecord();
			}
			return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", Verifiers.kindVerifier, "", "", ""});
		}
		return (byte) 1;
	}
}
