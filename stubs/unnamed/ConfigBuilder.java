// Stand-in for the generated builder of SessionConfigMessage (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class ConfigBuilder extends HandlerBase {

	public ConfigBuilder(SessionConfigMessage defaultInstance) {
		super(defaultInstance);
	}
}
