// Stand-in for R8's unboxed form of OutputPrefixType.UNRECOGNIZED.getNumber(), which throws: Tink's enum does it.
package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class EnumValues {

	public static void unrecognized() {
		OutputPrefixType.UNRECOGNIZED.getNumber();
	}
}
