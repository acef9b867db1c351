// Stand-in for protobuf's RawMessageInfo (the schema a message gives the runtime). The schemas here came with their
// info strings and field names blanked, so an empty info string is derived from the message's own fields: in the order
// they are declared, numbered from 1, proto3 rules; a field whose own hasX reads, or setX sets, a bit of the message's
// "bitField" word has that bit for its presence.
package unnamed;

import com.google.protobuf.ByteString;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class MessageSchema {
	final GeneratedMessageLite defaultInstance;
	private final String info;
	private final Object[] objects;
	private List<Field> fields;
	private Field word;
	private int[] bits;

	public MessageSchema(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
	}

	private List<Field> fields() {
		if (fields == null) {
			fields = new ArrayList<>();
			for (Field field : defaultInstance.getClass().getDeclaredFields()) {
				if (field.getName().startsWith("bitField")) {
					word = field;
				} else if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
					fields.add(field);
				}
			}
			bits = new int[fields.size()];
			for (int i = 0; i < bits.length; i++) {
				bits[i] = word == null ? -1 : presenceBit(fields.get(i));
			}
		}
		return fields;
	}

	// The bit of the word that the field's hasX reads or its setX sets on a new message; -1 when it has neither.
	private int presenceBit(Field field) {
		String name = field.getName().replace("_", "");
		name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		try {
			word.setAccessible(true);
			field.setAccessible(true);
			Object message = defaultInstance.dynamicMethod(4, null); // a new message
			for (Method method : defaultInstance.getClass().getMethods()) {
				if (method.getName().equals("set" + name)) {
					method.invoke(message, field.get(message));
					return Integer.numberOfTrailingZeros(word.getInt(message));
				}
				for (int bit = 0; bit < 32 && method.getName().equals("has" + name); bit++) {
					word.setInt(message, 1 << bit);
					if ((Boolean) method.invoke(message)) {
						return bit;
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return -1;
	}

	String info() {
		if (!info.isEmpty()) {
			return info;
		}
		int count = fields().size();
		StringBuilder sb = new StringBuilder().append((char) 0).append((char) count);
		if (count > 0) {
			// oneofs, presence words, lowest and highest number, entries, maps, repeated, checked
			sb.append(new char[] {0, word == null ? 0 : (char) 1, 1, (char) count, (char) count, 0, 0, 0});
		}
		for (int i = 0; i < count; i++) {
			// 0x1000: the next char is the field's bit in the presence word
			sb.append((char) (i + 1)).append((char) (fieldType(fields.get(i).getType()) | (bits[i] < 0 ? 0 : 0x1000)));
			if (bits[i] >= 0) {
				sb.append((char) bits[i]);
			}
		}
		return sb.toString();
	}

	Object[] objects() {
		if (!info.isEmpty()) {
			return objects;
		}
		List<Object> names = new ArrayList<>();
		for (Field field : fields()) {
			names.add(field.getName());
		}
		if (word != null) {
			names.add(0, word.getName());
		}
		return names.toArray();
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
