/*
 * Protocol buffer lite message with an optional header, a bit field of presence flags and raw
 * unknown-field bytes; dynamicMethod supplies the runtime with its default instance, a new
 * instance, a builder, a parser and a schema.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoRecord2 extends GeneratedMessageLite {
    private static final ProtoRecord2 DEFAULT_INSTANCE = new ProtoRecord2();
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private RecordHeader header_;
    private ByteString unknownFields = ByteString.EMPTY;

    static {
        // Registers the default instance when the class is first initialized.
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord2.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecord2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // Dispatches on the mapped ordinal; ordinals not listed, including 1, throw
        // NullPointerException.
        switch (IntHasher.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read avoids locking once PARSER is
                // set, and the second read under the class lock stops two threads from each
                // creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRecord2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new NullPointerException();
        }
    }

    public final RecordHeader getHeader() {
        RecordHeader header = this.header_;
        // Never returns null: an unset header yields RecordHeader's default instance.
        return header == null ? RecordHeader.defaultInstance() : header;
    }

    public final boolean hasHeader() {
        // The value 2 flags the header and the value 1 flags the unknown fields.
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasUnknownFields() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ByteString getUnknownFields() {
        return this.unknownFields;
    }
}
