// Stand-in for a map field's default entry holder: protobuf's MapEntryLite default instance for the key and value types.
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public final class MapEntryDefaults {
	public final MapEntryLite<Object, Object> entry;

	public MapEntryDefaults(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
		Object key;
		switch (keyType.getJavaType()) {
			case STRING:
				key = "";
				break;
			case LONG:
				key = 0L;
				break;
			case BOOLEAN:
				key = false;
				break;
			default:
				key = 0;
		}
		this.entry = MapEntryLite.newDefaultInstance(keyType, key, valueType, defaultValue);
	}
}
