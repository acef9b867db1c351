// Stand-in for R8's helper from unboxed MethodToInvoke code to ordinal as OverlayProto names it.
package unnamed;

public final class MethodKinds {

	public static int ordinal(int code) {
		return IntHasher.ordinal(code);
	}
}
