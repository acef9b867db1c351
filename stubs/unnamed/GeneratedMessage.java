// Stand-in for protobuf's GeneratedMessageLite<M, B> as a typed message base (dispatch dynamicMethod(int), checked parse).
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends HandlerBase> extends GeneratedMessageLite {

	public static GeneratedMessageLite parseMessage(GeneratedMessageLite defaultInstance, byte[] data, ExtensionRegistryLite registry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseMessage(defaultInstance, data, registry);
	}
}
