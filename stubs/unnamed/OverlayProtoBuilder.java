// Stand-in for the generated builder of OverlayProto (protobuf GeneratedMessageLite.Builder; Tink's KeyTemplate.Builder setters).
package unnamed;

import com.google.protobuf.ByteString;

public final class OverlayProtoBuilder extends HandlerBase {

	public OverlayProtoBuilder(OverlayProto defaultInstance) {
		super(defaultInstance);
	}

	public OverlayProtoBuilder setTypeUrl(String typeUrl) {
		copyOnWrite();
		((OverlayProto) instance).setTypeUrl(typeUrl);
		return this;
	}

	public OverlayProtoBuilder setPrefixType(int prefixType) {
		copyOnWrite();
		((OverlayProto) instance).setPrefixType(prefixType);
		return this;
	}

	public OverlayProtoBuilder setValue(ByteString value) {
		copyOnWrite();
		((OverlayProto) instance).setValue(value);
		return this;
	}
}
