// Stand-in for the ads SDK's copy of protobuf's GeneratedMessageLite.Builder (obfuscated yc4).
package unnamed;

public class yc4 extends HandlerBase {

	public yc4(ad4 defaultInstance) {
		super(defaultInstance);
	}
}
