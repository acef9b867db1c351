/*
 * Holds a protobuf-lite message with a name string, a byte payload and an integer type code, plus
 * accessors under a second set of names. A single default instance is created and registered when
 * the class loads, and parseFrom, newBuilder and the hooks in dynamicMethod all start from it.
 * parseFrom reads a whole byte array and checks the result before returning it.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class OverlayProto extends GeneratedMessageLite {
    private static final OverlayProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String name_ = "";
    private ByteString payload_;
    private int typeCode_;

    static {
        OverlayProto overlayProto = new OverlayProto();
        DEFAULT_INSTANCE = overlayProto;
        GeneratedMessageLite.registerDefaultInstance(OverlayProto.class, overlayProto);
    }

   public OverlayProto() {
        this.payload_ = ByteString.EMPTY;
        this.typeCode_ = 0;
    }

    public static OverlayProto parseFrom(byte[] bArr, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bArr, bArr.length, extensions);
        GeneratedMessageLite.checkInitialized(message);
        return (OverlayProto) message;
    }

    public static OverlayProtoBuilder newBuilder() {
        return (OverlayProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OverlayProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final void setName(String name) {
        // getClass() on a null name throws NullPointerException before the field changes, so name_
        // never becomes null.
        name.getClass();
        this.name_ = name;
    }

    public final void setPayload(ByteString payload) {
        // Same null guard as setName; payload_ starts as ByteString.EMPTY rather than null.
        payload.getClass();
        this.payload_ = payload;
    }

    public final int getType() {
        int forNumber = TypeCodes.fromNumber(this.typeCode_);
        // A stored code for which TypeCodes.fromNumber returns 0 is reported as 1.
        return forNumber == 0 ? 1 : forNumber;
    }

    public final void setType(int type) {
        // Stored values are offset by two; 1 cannot be stored.
        if (type == 1) {
            EnumValues.unrecognized();
            // throw null raises a NullPointerException, so nothing is stored for type 1.
            throw null;
        }
        // Example: setType(4) stores 2, and a later getType passes 2 to TypeCodes.fromNumber.
        this.typeCode_ = type - 2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite obj) {
        switch (IntHasher.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 3:
                return new OverlayProto();
            case 4:
                return new OverlayProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and re-read under the class lock, so
                // concurrent first calls create only one DefaultParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OverlayProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            default:
                // Any ordinal not handled above ends in a NullPointerException.
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    // The names Tink's callers use for the members above.
    public final void setTypeUrl(String typeUrl) {
        setName(typeUrl);
    }

    public final void setPrefixType(int prefixType) {
        setType(prefixType);
    }

    public final void setValue(ByteString value) {
        setPayload(value);
    }

    public final ByteString getValue() {
        return getPayload();
    }

    /**
     * Returns getType(), not the raw typeCode_, so it includes the mapping through
     * TypeCodes.fromNumber and the fallback to 1.
     */
    public final int getPrefixTypeValue() {
        return getType();
    }


}
