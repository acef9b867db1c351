// Stand-in for protobuf's DefaultInstanceBasedParser as OverlayProto names it.
package unnamed;

public final class DefaultMessageParser extends DefaultParser<GeneratedMessageLite> {

	public DefaultMessageParser(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
