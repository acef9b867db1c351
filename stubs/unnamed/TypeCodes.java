// Stand-in for R8's unboxed form of Tink's OutputPrefixType.forNumber: the enum's code (proto number + 2), 0 when unknown.
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class TypeCodes {

	public static int fromNumber(int number) {
		OutputPrefixType type = OutputPrefixType.forNumber(number);
		return type == null ? 0 : type.getNumber() + 2;
	}
}
