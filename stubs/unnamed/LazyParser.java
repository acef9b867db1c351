// Stand-in for protobuf's DefaultInstanceBasedParser as SessionConfigMessage names it.
package unnamed;

public final class LazyParser<T extends GeneratedMessageLite> extends DefaultParser<T> {

	public LazyParser(T defaultInstance) {
		super(defaultInstance);
	}
}
