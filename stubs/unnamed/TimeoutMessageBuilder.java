// Stand-in for the generated builder of TimeoutMessage (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class TimeoutMessageBuilder extends HandlerBase {

	public TimeoutMessageBuilder(TimeoutMessage defaultInstance) {
		super(defaultInstance);
	}
}
