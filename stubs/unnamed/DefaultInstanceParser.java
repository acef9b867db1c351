// Stand-in for protobuf's DefaultInstanceBasedParser as ProtoRecord2 names it.
package unnamed;

public final class DefaultInstanceParser extends DefaultParser<GeneratedMessageLite> {

	public DefaultInstanceParser(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
