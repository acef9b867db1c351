// Stand-in for the generated builder of TimeoutMessage (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class qv1 extends HandlerBase {

	public qv1(TimeoutMessage defaultInstance) {
		super(defaultInstance);
	}
}
