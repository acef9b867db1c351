/*
 * Protocol buffer lite message holding two sub-messages, with one default instance created and
 * registered when the class loads. parseFrom and newBuilder both work from that default instance.
 * The getters return the sub-message's default instance rather than null when a field is unset,
 * and setSubConfig records presence in bit 0 of bitField0.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SessionConfigMessage extends GeneratedMessageLite {

    private OtherConfig otherConfig;
    private SubConfig subConfig;

    private static final SessionConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SessionConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(SessionConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static SessionConfigMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SessionConfigMessage) GeneratedMessageLite.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public SubConfig getSubConfig() {
        return subConfig == null ? SubConfig.getDefaultInstance() : subConfig;
    }

    public void setSubConfig(SubConfig value) {
        subConfig = value;
        bitField0 |= 0x00000001;
    }

    public OtherConfig getOtherConfig() {
        return otherConfig == null ? OtherConfig.getDefaultInstance() : otherConfig;
    }

    // Answers the message runtime's requests, selected by operation code
    @Override
    public final Object dynamicMethod(int op, GeneratedMessageLite message) {
        // op is shifted down by one, so case 0 answers op 1 with byte 1, and cases 2 to 6 answer
        // ops 3 to 7 with schema, new instance, builder, default instance and parser. Any other
        // op, including 2, throws a NullPointerException through throw null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfoField = { "", "", "" };
                return new MessageSchema(DEFAULT_INSTANCE, "",
                        objectInfoField);
            case 3:
                return new SessionConfigMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and built lazily with double-checked locking: the unlocked
                // read skips the monitor once it is set, and the locked re-read stops two threads
                // from each creating a parser.
                MessageParser<SessionConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser<SessionConfigMessage> PARSER;

    private int bitField0;
}
