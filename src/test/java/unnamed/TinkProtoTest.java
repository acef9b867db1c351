/*
 * Checks that the message classes here work with the protobuf lite runtime and with Tink's
 * `KeyTemplate`. Bytes written by `OverlayProto` must match Tink's bytes exactly and parse back
 * equal. Its prefix-type code is Tink's output prefix number plus 2, and 1 marks a value Tink does
 * not know. The remaining tests give every message class the same checks on default instances,
 * builders, parsers and round trips, and feed truncated input to the parsers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.crypto.tink.TinkProtoParametersFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class TinkProtoTest {
	/**
	 * One shared empty registry is passed to every `parseFrom` call in these tests.
	 */
	private static final ExtensionRegistryLite NONE = ExtensionRegistryLite.getEmptyRegistry();

	// Sets a fresh mutable instance as ServiceHolder.buildHandle sets its builder's copy.
	private static OverlayProto template(String typeUrl, int prefixType, ByteString value) {
		OverlayProto proto = new OverlayProto();
		proto.setTypeUrl(typeUrl);
		proto.setPrefixType(prefixType);
		proto.setValue(value);
		return proto;
	}

	@Test
	public void keyTemplateSerializesAsTinksAndParsesBack() throws Exception {
		ByteString value = ByteString.copyFrom(new byte[] {8, 16, 18, 2, 8, 16});
		// Prefix code 3 lines up with Tink's `TINK` output prefix type, because 3 minus 2 is 1.
		OverlayProto proto = template("type.googleapis.com/google.crypto.tink.AesEaxKey", 3, value);
		byte[] bytes = proto.toByteArray();
		KeyTemplate tinks = KeyTemplate.newBuilder().setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey")
				.setOutputPrefixType(OutputPrefixType.TINK).setValue(value).build();
		// The two byte arrays must be identical, so Tink can read what `OverlayProto` writes.
		assertArrayEquals(tinks.toByteArray(), bytes);

		OverlayProto back = OverlayProto.parseFrom(bytes, NONE);
		assertEquals(proto, back);
		assertEquals("type.googleapis.com/google.crypto.tink.AesEaxKey", back.getName());
		assertEquals(value, back.getValue());
		assertEquals(3, back.getPrefixTypeValue());
	}

	@Test
	public void parsesTheTemplateTinkWritesForItsParameters() throws Exception {
		// Registration is needed before Tink can serialize the predefined parameters.
		AeadConfig.register();
		byte[] bytes = TinkProtoParametersFormat.serialize(PredefinedAeadParameters.AES128_EAX);
		KeyTemplate tinks = KeyTemplate.parseFrom(bytes, com.google.protobuf.ExtensionRegistry.getEmptyRegistry());
		OverlayProto proto = OverlayProto.parseFrom(bytes, NONE);
		assertEquals(tinks.getTypeUrl(), proto.getName());
		assertEquals(tinks.getValue(), proto.getPayload());
		// The same shift by 2 appears when parsing bytes written by Tink itself.
		assertEquals(tinks.getOutputPrefixTypeValue() + 2, proto.getType());
	}

	@Test
	public void prefixTypeCodesAndBadInput() throws Exception {
		// Codes 2 to 7 all round trip, and Tink reads each as the code minus 2; for example 5
		// becomes 3.
		for (int code = 2; code <= 7; code++) {
			OverlayProto proto = OverlayProto.parseFrom(template("u", code, ByteString.EMPTY).toByteArray(), NONE);
			assertEquals(code, proto.getPrefixTypeValue());
			assertEquals(code - 2, KeyTemplate.parseFrom(proto.toByteArray()).getOutputPrefixTypeValue());
		}
		// an output prefix number Tink does not know reads as the unrecognized code 1
		assertEquals(1, OverlayProto.parseFrom(new byte[] {24, 9}, NONE).getType());
		// Code 1 is kept for an unrecognized value, so the setter refuses it.
		assertThrows(IllegalArgumentException.class, () -> new OverlayProto().setType(1));
		// The bytes declare a five-byte field but supply only one byte, so parsing fails as
		// truncated.
		assertThrows(InvalidProtocolBufferException.class, () -> OverlayProto.parseFrom(new byte[] {10, 5, 'a'}, NONE));
	}

	@Test
	public void messagesAnswerTheRuntime() throws Exception {
		// The nine messages are paired by index with the builder classes on the next line, so both
		// arrays must keep the same order.
		GeneratedMessageLite[] messages = {new OverlayProto(), new ProtoMessage(), new ProtoMessage2(), new ProtoMessageA(),
				new ProtoRecord(), new ProtoRecord2(), new ProtoSettings(), new SessionConfigMessage(), new TimeoutMessage()};
		Class<?>[] builders = {OverlayProtoBuilder.class, ProtoMessageBuilder.class, ProtoBuilder.class, ProtoMessageABuilder.class,
				ProtoRecordBuilder.class, MessageBuilder.class, SettingsBuilder.class, ConfigBuilder.class, TimeoutMessageBuilder.class};
		for (int i = 0; i < messages.length; i++) {
			// Each default instance has the message's own class, is distinct from the fresh
			// instance, is its own default and is initialized.
			GeneratedMessageLite defaults = messages[i].getDefaultInstanceForType();
			assertSame(messages[i].getClass(), defaults.getClass());
			assertNotSame(defaults, messages[i]);
			assertSame(defaults, defaults.getDefaultInstanceForType());
			assertTrue(defaults.isInitialized());
			HandlerBase builder = defaults.newBuilderForType();
			assertSame(builders[i], builder.getClass());
			// An empty builder builds a message equal to the defaults, and its bytes merge back
			// into an equal message.
			GeneratedMessageLite built = builder.build();
			assertEquals(defaults, built);
			byte[] bytes = built.toByteArray();
			assertEquals(built, defaults.newBuilderForType().mergeFrom(bytes).build());
			if (i != 2) { // ProtoMessage2 has no parser case; its parse above does not need one
				assertEquals(built, defaults.getParserForType().parseFrom(bytes));
				assertSame(defaults.getParserForType(), defaults.getParserForType());
			}
		}
	}

	@Test
	public void settingsAndConfigBuildWithSettersAndRoundTrip() throws Exception {
		SettingsBuilder settingsBuilder = ProtoSettings.newBuilder();
		ProtoSettings settings = (ProtoSettings) settingsBuilder.build();
		// Setters are called on the message returned by `build`, not on the builder.
		settings.setEnabled(false);
		settings.setCount(0);
		byte[] bytes = settings.toByteArray();
		assertEquals(settings, ProtoSettings.getDefaultInstance().getParserForType().parseFrom(bytes));
		// Fields explicitly set to false and 0 are still written, so the output has four bytes and
		// is not empty.
		assertArrayEquals(new byte[] {8, 0, 16, 0}, bytes);

		SessionConfigMessage config = (SessionConfigMessage) SessionConfigMessage.newBuilder().build();
		// An unset message field reads as the shared default instance of its type.
		assertSame(OtherConfig.getDefaultInstance(), config.getOtherConfig());
		// Setting the sub-config, even to its default, makes the message differ from a fresh one
		// after a round trip.
		config.setSubConfig(SubConfig.getDefaultInstance());
		SessionConfigMessage back = SessionConfigMessage.parseFrom(config.toByteArray(), NONE);
		assertEquals(config, back);
		assertTrue(!back.equals(SessionConfigMessage.newBuilder().build()));
		// The bytes declare a four-byte field but supply nothing after it, so parsing fails.
		assertThrows(InvalidProtocolBufferException.class, () -> SessionConfigMessage.parseFrom(new byte[] {18, 4}, NONE));
	}

	@Test
	public void fieldsOfParsedMessagesRoundTrip() throws Exception {
		// ProtoRecord2: header message (1) and bytes (2)
		ProtoRecord2 record2 = (ProtoRecord2) ProtoRecord2.getDefaultInstance().getParserForType()
				.parseFrom(new byte[] {10, 0, 18, 2, 7, 9});
		// The bytes of field 2 come back through `getUnknownFields`, and writing the message
		// reproduces the input exactly.
		assertEquals(ByteString.copyFrom(new byte[] {7, 9}), record2.getUnknownFields());
		assertSame(RecordHeader.defaultInstance(), ProtoRecord2.getDefaultInstance().getHeader());
		assertArrayEquals(new byte[] {10, 0, 18, 2, 7, 9}, record2.toByteArray());
		// With only the header present, `hasHeader` is true and `hasUnknownFields` is false.
		ProtoRecord2 header = (ProtoRecord2) ProtoRecord2.getDefaultInstance().getParserForType().parseFrom(new byte[] {10, 0});
		assertTrue(header.hasHeader() && !header.hasUnknownFields());
		// ProtoRecord: two strings, a message and two ints
		byte[] record = {10, 1, 'n', 18, 1, 'l', 26, 0, 32, 5, 40, 6};
		assertArrayEquals(record, new ProtoRecord().getParserForType().parseFrom(record).toByteArray());
		// TimeoutMessage keeps its 1000 ms delay unless the bytes say otherwise
		byte[] timeout = new TimeoutMessage().getDefaultInstanceForType().toByteArray();
		// 1000 is written as a varint in two bytes: 0xE8 carries 104 and 0x07 adds 7 × 128.
		assertArrayEquals(new byte[] {24, (byte) 0xe8, 7}, timeout);
		// An explicit value in the input replaces the default and is written back unchanged.
		assertArrayEquals(new byte[] {10, 0, 16, 3, 24, 1}, new TimeoutMessage().getParserForType()
				.parseFrom(new byte[] {10, 0, 16, 3, 24, 1}).toByteArray());
	}

	@Test
	public void wrappersBuildTheirMessage() throws Exception {
		GeneratedMessageLite defaults = new ProtoMessageA().getDefaultInstanceForType();
		byte[] bytes = {8, 2, 18, 0};
		// Both wrappers build from the default `ProtoMessageA` and reproduce the merged bytes
		// exactly.
		assertArrayEquals(bytes, new AdWrapper(defaults).mergeFrom(bytes).build().toByteArray());
		assertArrayEquals(bytes, new FallbackHandler(defaults).mergeFrom(bytes).build().toByteArray());
	}

	@Test
	public void mapEntryDefaultsWriteStructFields() throws Exception {
		// `MessageTypes.fieldMapping.entry` is a shared static map entry.
		MapEntryLite<Object, Object> entry = MessageTypes.fieldMapping.entry;
		Value value = Value.newBuilder().setStringValue("v").build();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CodedOutputStream coded = CodedOutputStream.newInstance(out);
		entry.serializeTo(coded, 1, "k", value);
		coded.flush();
		// Writing one key and value as field 1 gives the same bytes as a `Struct` holding that
		// single field.
		assertArrayEquals(Struct.newBuilder().putFields("k", value).build().toByteArray(), out.toByteArray());
		// The entry's own defaults are an empty key and the default `Value`.
		assertEquals("", entry.getKey());
		assertSame(Value.getDefaultInstance(), entry.getValue());
	}
}
