// Stand-in for the ads SDK's enum verifier (protobuf Internal.EnumVerifier, obfuscated sm1) of two lost schemas.
// Its enum is unknown, so the derived schemas read that field as plain int32 and pass this on unused.
package unnamed;

public final class sm1 {
	public static final Object x = new Object();
}
