// Stand-in for the enum verifiers (protobuf Internal.EnumVerifier) of ProtoMessage's and ProtoRecord's lost schemas.
// Their enums are unknown, so the derived schemas read those fields as plain int32 and pass these on unused.
package unnamed;

public final class Verifiers {
	public static final Object valueVerifier = new Object();
	public static final Object kindVerifier = new Object();
}
