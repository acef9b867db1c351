// Stand-in for protobuf's GeneratedMessageLite.DefaultInstanceBasedParser: parses through a builder of the default instance.
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/**
 * Unlike protobuf's parser, a RuntimeException from merging passes through as is, not unwrapped to
 * its InvalidProtocolBufferException cause.
 */
public class DefaultParser<T extends GeneratedMessageLite> extends AbstractParser<T> implements MessageParser<T> {
	private final T defaultInstance;

	public DefaultParser(T defaultInstance) {
		this.defaultInstance = defaultInstance;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
		HandlerBase builder = defaultInstance.newBuilderForType();
		try {
			builder.mergeFrom(input, registry);
		} catch (InvalidProtocolBufferException e) {
			throw e.setUnfinishedMessage(builder.buildPartial());
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
		}
		return (T) builder.buildPartial();
	}
}
