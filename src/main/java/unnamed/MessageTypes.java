/*
 * Holds one shared map-entry default for entries with string keys and protobuf Value message
 * values.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;

public abstract class MessageTypes {
    public static final MapEntryDefaults fieldMapping;

    static {
        fieldMapping = new MapEntryDefaults(
                FieldType.STRING,
                FieldType.MESSAGE,
                com.google.protobuf.Value.getDefaultInstance()
        );
    }
}
