// Stand-in for ProtoRecord2's header sub-message; its fields are unknown.
package unnamed;

public final class RecordHeader extends SubMessage {
	private static final RecordHeader DEFAULT_INSTANCE = register(RecordHeader.class, new RecordHeader());

	public static RecordHeader defaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
