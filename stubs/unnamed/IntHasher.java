// Stand-in for R8's outlined helpers; here the unboxed-enum code (ordinal + 1) to ordinal.
package unnamed;

public final class IntHasher {

	public static int ordinal(int code) {
		return code - 1;
	}
}
