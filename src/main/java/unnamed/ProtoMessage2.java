/*
 * Protobuf-lite message with three message-typed fields and a presence bit field. dynamicMethod
 * serves the runtime's requests by operation code, and the static block registers the shared
 * default instance.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private int bitField;
    private ProtoBuilderState firstField;
    private ProtoSerializer secondField;
    private ProtoEnumVerifier thirdField;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite message) {
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 == 2) {
                final Object[] args = { "", "", "", "" };
                final ProtoMessage2 default_INSTANCE = ProtoMessage2.DEFAULT_INSTANCE;
                return new MessageSchema(default_INSTANCE, "", args);
            }
            if (n2 == 3) {
                return new ProtoMessage2();
            }
            if (n2 == 4) {
                return new ProtoBuilder(ProtoMessage2.DEFAULT_INSTANCE);
            }
            if (n2 == 5) {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            // Any other code, for example n of 2 or 7, throws NullPointerException through throw
            // null.
            throw null;
        }
        else {
            return (byte)1;
        }
    }
    
    static {
        // Creates the default instance and registers it for the class when the class is first
        // loaded.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }
}
