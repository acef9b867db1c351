// Stand-in for the ads SDK's copy of protobuf's DefaultInstanceBasedParser (obfuscated zc4).
package unnamed;

public final class zc4 extends DefaultParser<GeneratedMessageLite> implements ee4 {

	public zc4(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
