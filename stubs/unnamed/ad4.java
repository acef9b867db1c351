// Stand-in for the ads SDK's copy of protobuf's GeneratedMessageLite (obfuscated ad4); its messages dispatch on v(int, ad4).
package unnamed;

public abstract class ad4 extends GeneratedMessageLite {

	public abstract Object v(int op, ad4 message);

	@Override
	public final Object v(int op, GeneratedMessageLite message) {
		return v(op, (ad4) message);
	}
}
