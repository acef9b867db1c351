// Stand-in for the generated builder of ProtoSettings (protobuf GeneratedMessageLite.Builder).
package unnamed;

public final class SettingsBuilder extends HandlerBase {

	public SettingsBuilder(ProtoSettings defaultInstance) {
		super(defaultInstance);
	}
}
