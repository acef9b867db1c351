// Stand-in for protobuf's DefaultInstanceBasedParser as ProtoSettings names it.
package unnamed;

public final class LazyProtoParser extends DefaultParser<GeneratedMessageLite> implements ProtoParser {

	public LazyProtoParser(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
