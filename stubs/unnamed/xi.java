// Stand-in for the ads SDK's R8 helper from unboxed-enum code to ordinal (obfuscated xi).
package unnamed;

public final class xi {

	public static int s(int code) {
		return IntHasher.ordinal(code);
	}
}
