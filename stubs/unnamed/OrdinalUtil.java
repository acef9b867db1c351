// Stand-in for R8's helper from unboxed-enum code to ordinal as ProtoRecord2 names it.
package unnamed;

public final class OrdinalUtil {

	public static int toOrdinal(int code) {
		return IntHasher.ordinal(code);
	}
}
