// Stand-in for Tink's object-identifier helper of ProtoParametersSerialization: the identifier bytes of a template field.
package unnamed;

import com.google.protobuf.ByteString;

public final class KeyValueParser {
    public static ByteSeq parse(ByteString value) {
        return new ByteSeq(value.toByteArray());
    }
}
