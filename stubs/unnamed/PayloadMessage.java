// Stand-in for ProtoRecord's payload sub-message; its fields are unknown.
package unnamed;

public final class PayloadMessage extends SubMessage {
	private static final PayloadMessage DEFAULT_INSTANCE = register(PayloadMessage.class, new PayloadMessage());
}
