// Stand-in for protobuf's RawMessageInfo (the schema a message gives the runtime). The schemas here came with their
// info strings and field names blanked, so an empty info string is derived from the message's own fields: in the order
// they are declared, numbered from 1, proto3 rules, the "bitField" presence words left out.
package unnamed;

import com.google.protobuf.ByteString;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class MessageSchema {
	final GeneratedMessageLite defaultInstance;
	private final String info;
	private final Object[] objects;
	private List<Field> fields;

	public MessageSchema(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
	}

	private List<Field> fields() {
		if (fields == null) {
			fields = new ArrayList<>();
			for (Field field : defaultInstance.getClass().getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic() && !field.getName().startsWith("bitField")) {
					fields.add(field);
				}
			}
		}
		return fields;
	}

	String info() {
		if (!info.isEmpty()) {
			return info;
		}
		int count = fields().size();
		StringBuilder sb = new StringBuilder().append((char) 0).append((char) count);
		if (count > 0) {
			// oneofs, presence words, lowest and highest number, entries, maps, repeated, checked
			sb.append(new char[] {0, 0, 1, (char) count, (char) count, 0, 0, 0});
		}
		for (int i = 0; i < count; i++) {
			sb.append((char) (i + 1)).append((char) fieldType(fields.get(i).getType()));
		}
		return sb.toString();
	}

	Object[] objects() {
		if (!info.isEmpty()) {
			return objects;
		}
		Object[] names = new Object[fields().size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = fields.get(i).getName();
		}
		return names;
	}

	// protobuf FieldType numbers; 0x200 asks for the UTF-8 check of proto3 strings
	private static int fieldType(Class<?> type) {
		if (type == String.class) {
			return 0x208;
		} else if (type == ByteString.class) {
			return 10;
		} else if (type == int.class) {
			return 4;
		} else if (type == long.class) {
			return 2;
		} else if (type == boolean.class) {
			return 7;
		} else if (type == float.class) {
			return 1;
		} else if (type == double.class) {
			return 0;
		}
		return 9;
	}
}
