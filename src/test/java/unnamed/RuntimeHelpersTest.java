/*
 * Exercises a mixed set of runtime helpers under Robolectric: wallet item ids and amounts,
 * AES-CTR-HMAC parameter checks, event building, Base64 decoding, ad unit lookup, channel
 * creation, MP4 metadata parsing, small utilities, audio manager lookup and native ad loading.
 * Each test builds its inputs by hand, often by assigning public fields of `ParamsBuilder`
 * directly, and compares the results with fixed values. Static state such as
 * `ResourceLoader.prefs` and `RuntimeUtils.audioManager` is set or cleared inside the test that
 * relies on it.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters.HashType;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimeHelpersTest {

	/**
	 * The rule gives each test a fresh directory, so the preference file created below starts out
	 * absent on every run.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void walletNamesProductsPrefixCurrencyIndexAndRejectsUnknownCurrencies() throws Exception {
		// Both static preference fields point at one file-backed store, and this has to happen
		// before `loadWallet` reads from it.
		ResourceLoader.prefs = ResourceLoader.n = new PreferenceStore(new File(dir.getRoot(), "p.json"));
		ParamsBuilder wallet = ParamsBuilder.loadWallet();
		// An item id is a currency prefix followed by the product index, so currency 1 with
		// product 2 ends in ".2". `findCurrencyIndex` maps an id back to its currency and gives -1
		// for an unknown prefix.
		assertEquals("com.sgg.mega.tokens.2", wallet.getItemId(1, 2));
		assertEquals(1, wallet.findCurrencyIndex("com.sgg.mega.tokens.2"));
		assertEquals(0, wallet.findCurrencyIndex("com.sgg.mega.coins.0"));
		assertEquals(-1, wallet.findCurrencyIndex("com.sgg.mega.gems.0"));
		assertEquals(Arrays.asList("com.sgg.mega.coins.0", "com.sgg.mega.coins.1", "com.sgg.mega.coins.2"),
			Arrays.asList(wallet.getItemIds(0)));
		assertEquals(ParamsBuilder.amounts[1], wallet.getAmount(1));
		// Out-of-range input is answered, not thrown: currency 2 gives an empty id and an empty id
		// array, and index -1 gives amount 0.
		assertEquals("", wallet.getItemId(2, 0));
		assertEquals(0, wallet.getAmount(-1));
		assertEquals(0, wallet.getItemIds(2).length);
		// A `setAmount` call with out-of-range indexes must not throw, and index 0 still reads
		// from the static amounts table.
		wallet.setAmount(5, 9);
		assertEquals(ParamsBuilder.amounts[0], wallet.getAmount(0));
	}

	@Test
	public void aesCtrHmacParametersNeedEverySizeAndATagFittingTheHash() throws Exception {
		ParamsBuilder builder = new ParamsBuilder();
		// `build` reports the first missing setting; with nothing set, that is the AES key size.
		assertEquals("AES key size is not set", assertThrows(GeneralSecurityException.class, builder::build).getMessage());
		// Each setter rejects a size it does not allow (17, 15, 17 and 9 here) before storing it.
		assertThrows(GeneralSecurityException.class, () -> builder.setAesKeySize(17));
		assertThrows(GeneralSecurityException.class, () -> builder.setHmacKeySize(15));
		assertThrows(GeneralSecurityException.class, () -> builder.setIvSize(17));
		assertThrows(GeneralSecurityException.class, () -> builder.setTagSize(9));
		builder.setAesKeySize(16);
		builder.setHmacKeySize(32);
		builder.setIvSize(16);
		// With the AES, HMAC and IV sizes set, the next missing value is the tag size.
		assertEquals("tag size is not set", assertThrows(GeneralSecurityException.class, builder::build).getMessage());
		builder.setTagSize(21);
		assertEquals("hash type is not set", assertThrows(GeneralSecurityException.class, builder::build).getMessage());
		// A 21-byte tag is longer than a SHA-1 digest (20 bytes), so `build` fails. It fits
		// SHA-256 (32 bytes), so the later build succeeds.
		builder.hashType = HashType.SHA1;
		assertThrows(GeneralSecurityException.class, builder::build);
		builder.hashType = HashType.SHA256;
		AesCtrHmacAeadParameters params = builder.build();
		assertEquals(Arrays.asList(16, 32, 16, 21), Arrays.asList(params.aesKeySize, params.hmacKeySize, params.ivSize, params.tagSize));
		// The variant was never set here, yet the built parameters carry the `iy3.u` constant.
		assertSame(iy3.u, params.variant);
		assertSame(HashType.SHA256, params.hashType);
	}

	@Test
	public void eventBuilderListsMissingPropertiesAndKeepsMetadata() {
		ParamsBuilder builder = new ParamsBuilder(0);
		// The message names every missing property in a fixed order, not only the first one.
		IllegalStateException missing = assertThrows(IllegalStateException.class, builder::buildEvent);
		assertEquals("Missing required properties: transportName encodedPayload eventMillis uptimeMillis autoMetadata", missing.getMessage());
		// Metadata can only be added once the `autoMetadata` map exists.
		assertThrows(IllegalStateException.class, () -> builder.putMetadata("k", "v"));
		// The event values go into reused builder fields, assigned in the same order as the
		// missing-properties message names them.
		builder.hmacKeySize = "cct";
		builder.ivSize = new EncodedPayload("proto", new byte[] {1});
		builder.tagSize = 5L;
		builder.hashType = 6L;
		builder.autoMetadata = new HashMap();
		builder.putMetadata("k", "v");
		EventInternal event = builder.buildEvent();
		assertEquals("cct", event.transportName);
		assertEquals("v", event.metadata.get("k"));
	}

	@Test
	public void decodesBase64AndUrlSafeBase64WithoutPadding() {
		// With the flag true the URL-safe alphabet is used and the missing padding is accepted.
		// With the flag false, "+/8=" decodes to the same two bytes.
		assertArrayEquals(new byte[] {(byte) 0xFB, (byte) 0xFF}, RuntimeUtils.decodeBytes("-_8", true));
		assertArrayEquals(new byte[] {(byte) 0xFB, (byte) 0xFF}, RuntimeUtils.decodeBytes("+/8=", false));
		assertEquals(0, RuntimeUtils.decodeBytes("", true).length);
		// Padding with no data characters before it is rejected.
		assertThrows(IllegalArgumentException.class, () -> RuntimeUtils.decodeBytes("==", false));
	}

	@Test
	public void effectiveAdUnitIsTheFirstIncludedNotExcludedEntry() throws Exception {
		// Entries under "prod" are tried in order. The first includes "ca-app-" but excludes
		// "ca-app-test". The second has no "including" list and is never returned. The third
		// includes "ca-".
		JSONObject json = new JSONObject("{\"prod\":[{\"including\":[\"[\", \"ca-app-\"],\"excluding\":[\"ca-app-test\"],"
			+ "\"effective_ad_unit_id\":\"X\"},{\"excluding\":[],\"effective_ad_unit_id\":\"N\"},"
			+ "{\"including\":[\"ca-\"],\"effective_ad_unit_id\":\"Y\"}]}");
		assertEquals("X", RuntimeUtils.findEffectiveAdUnitId(json, "ca-app-1", "prod"));
		// "ca-app-test1" hits the first entry's exclusion, skips the second entry and matches the
		// third, so the result is "Y".
		assertEquals("Y", RuntimeUtils.findEffectiveAdUnitId(json, "ca-app-test1", "prod"));
		assertEquals("", RuntimeUtils.findEffectiveAdUnitId(json, "zz", "prod"));
		// An unknown environment key, a non-matching id or a null JSON object all give an empty
		// string.
		assertEquals("", RuntimeUtils.findEffectiveAdUnitId(json, "ca-app-1", "dev"));
		assertEquals("", RuntimeUtils.findEffectiveAdUnitId(null, "ca-app-1", "prod"));
	}

	@Test
	public void channelFactoryPicksBufferAndOverflowPolicy() {
		// Capacity 0 with `SUSPEND` gives a plain channel with no buffer.
		BufferedChannel rendezvous = RuntimeUtils.createChannel(0, BufferOverflow.SUSPEND, 0);
		assertEquals(0, rendezvous.capacity);
		assertFalse(rendezvous instanceof ConflatedBufferedChannel);
		// Capacity -1 gives a conflated channel holding 1 element that drops the oldest element on
		// overflow.
		ConflatedBufferedChannel conflated = (ConflatedBufferedChannel) RuntimeUtils.createChannel(-1, BufferOverflow.SUSPEND, 0);
		assertEquals(1, conflated.capacity);
		assertEquals(BufferOverflow.DROP_OLDEST, conflated.onBufferOverflow);
		// Capacity -1 with `DROP_LATEST` is refused when the third argument is 0, but accepted
		// when it is 2.
		assertThrows(IllegalArgumentException.class, () -> RuntimeUtils.createChannel(-1, BufferOverflow.DROP_LATEST, 0));
		assertEquals(1, ((ConflatedBufferedChannel) RuntimeUtils.createChannel(-1, BufferOverflow.DROP_LATEST, 2)).capacity);
		// Capacity -2 resolves to the value of `td.b`.
		assertEquals(td.b, RuntimeUtils.createChannel(-2, BufferOverflow.SUSPEND, 0).capacity);
		assertEquals(Integer.MAX_VALUE, RuntimeUtils.createChannel(Integer.MAX_VALUE, BufferOverflow.DROP_LATEST, 0).capacity);
		// A positive capacity with `DROP_LATEST` gives a conflated channel only when the third
		// argument is 0.
		assertEquals(BufferOverflow.DROP_LATEST, ((ConflatedBufferedChannel) RuntimeUtils.createChannel(5, BufferOverflow.DROP_LATEST, 0)).onBufferOverflow);
		assertFalse(RuntimeUtils.createChannel(5, BufferOverflow.DROP_LATEST, 2) instanceof ConflatedBufferedChannel);
	}

	/**
	 * Builds a big-endian 4-byte size and a 4-byte type, leaves bytes 8 to 15 zero, and puts the
	 * payload at offset 16. A two-byte payload gives size 18.
	 */
	static ParsableByteArray atom(int type, int... payload) {
		byte[] bytes = new byte[16 + payload.length];
		int size = bytes.length;
		int[] head = {size >>> 24, size >>> 16, size >>> 8, size, type >>> 24, type >>> 16, type >>> 8, type};
		for (int i = 0; i < 8; i++) {
			bytes[i] = (byte) head[i];
		}
		for (int i = 0; i < payload.length; i++) {
			bytes[16 + i] = (byte) payload[i];
		}
		ParsableByteArray atom = new ParsableByteArray();
		// Hands the whole array to the parser, with the limit set to its full length.
		atom.resetData(bytes.length, bytes);
		return atom;
	}

	@Test
	public void mp4DataAtomsGiveTextIntAndIndexCountFrames() {
		int data = 1684108385;
		assertEquals(Arrays.asList("hi"), RuntimeUtils.parseTextAttribute(0, "TIT2", atom(data, 'h', 'i')).values);
		// A different atom type makes the text parser return null instead of a frame.
		assertNull(RuntimeUtils.parseTextAttribute(0, "TIT2", atom(data + 1, 'h', 'i')));
		// The payload bytes are read as one big-endian integer: 1,2 gives 0x0102 and 1,2,3 gives
		// 0x010203.
		assertEquals(0x0102, RuntimeUtils.parseDataAtomInt(atom(data, 1, 2)));
		assertEquals(0x010203, RuntimeUtils.parseDataAtomInt(atom(data, 1, 2, 3)));
		// A four-byte value with its top bit set and a five-byte payload both give -1.
		assertEquals(-1, RuntimeUtils.parseDataAtomInt(atom(data, 0x80, 0, 0, 0)));
		assertEquals(-1, RuntimeUtils.parseDataAtomInt(atom(data, 1, 2, 3, 4, 5)));
		// With both flags true, the byte 7 comes back as "1" in a text frame. With both flags
		// false it stays "7" in a comment frame.
		assertEquals(Arrays.asList("1"), ((TextInformationFrame) RuntimeUtils.parseUint8Attribute(0, "cpil", atom(data, 7), true, true)).values);
		assertEquals("7", ((CommentFrame) RuntimeUtils.parseUint8Attribute(0, "tmpo", atom(data, 7), false, false)).text);
		// The payload gives index 3 and count 12, joined as "3/12". A count of 0 leaves just "3".
		// An index of 0, or a payload one byte short, gives null.
		assertEquals(Arrays.asList("3/12"), RuntimeUtils.parseIndexCountAttribute(0, "TRCK", atom(data, 0, 0, 0, 3, 0, 12)).values);
		assertEquals(Arrays.asList("3"), RuntimeUtils.parseIndexCountAttribute(0, "TRCK", atom(data, 0, 0, 0, 3, 0, 0)).values);
		assertNull(RuntimeUtils.parseIndexCountAttribute(0, "TRCK", atom(data, 0, 0, 0, 0, 0, 12)));
		assertNull(RuntimeUtils.parseIndexCountAttribute(0, "TRCK", atom(data, 0, 0, 0, 3, 0)));
	}

	@Test
	public void mdtaEntriesAreAppendedAndCaptureFpsOnlyForVideo() {
		MdtaMetadataEntry fps = new MdtaMetadataEntry("com.android.capture.fps", new byte[4]);
		MdtaMetadataEntry other = new MdtaMetadataEntry("com.example.key", new byte[1]);
		// The schedule mixes a comment frame, a capture-fps entry and an ordinary `mdta` entry.
		Metadata schedule = new Metadata(new CommentFrame("und", "x", "1"), fps, other);
		FormatBuilder audio = new FormatBuilder();
		RuntimeUtils.applyCapabilityFilters(1, schedule, audio, null);
		// For track type 1 only the ordinary `mdta` entry reaches the format; the comment frame
		// and the fps entry are dropped.
		assertEquals(Arrays.asList(other), Arrays.asList(audio.k.a));
		FormatBuilder video = new FormatBuilder();
		RuntimeUtils.applyCapabilityFilters(2, schedule, video, null, new Metadata(new CommentFrame("und", "y", "2")));
		// For track type 2 the fps entry is kept and placed first; together with the extra
		// metadata that makes three entries.
		assertEquals(3, video.k.a.length);
		assertSame(fps, video.k.a[0]);
		FormatBuilder none = new FormatBuilder();
		RuntimeUtils.applyCapabilityFilters(1, null, none, null);
		// With no metadata, the format's `k` field is left null.
		assertNull(none.k);
	}

	@Test
	public void smallHelpersMapSizeAndCheck() {
		// The value at the index of the matching key is returned, and a null key can match. With
		// key "c" at index 2 but only two values, the result is null.
		assertEquals("b", RuntimeUtils.findMappedValue(null, new String[] {"a", null}, new String[] {"a1", "b", "c"}));
		assertNull(RuntimeUtils.findMappedValue("c", new String[] {"a", null, "c"}, new String[] {"a1", "b"}));
		assertEquals(7, RuntimeUtils.mapIndexToCode(5));
		assertEquals(0, RuntimeUtils.mapIndexToCode(6));
		assertThrows(IllegalArgumentException.class, () -> RuntimeUtils.checkNonNegative("n", -1));
		assertThrows(IllegalArgumentException.class, () -> RuntimeUtils.newHashSetWithCapacity(-1));
		assertThrows(ArithmeticException.class, () -> RuntimeUtils.checkExact(false));
		// The set hash is the sum of the element hashes, with 0 for null: 1 + 2 + 0 = 3.
		assertEquals(3, RuntimeUtils.setHashCode(new java.util.HashSet<>(Arrays.asList(1, 2, null))));
		assertEquals("TRuntime.JobInfoScheduler", RuntimeUtils.tag("JobInfoScheduler"));
		// The main handler is created once and then returned again as the same instance.
		assertSame(RuntimeUtils.getMainHandler(), RuntimeUtils.getMainHandler());
		assertTrue(RuntimeUtils.isMainThread(Thread.currentThread()));
	}

	@Test
	public void audioManagerIsLookedUpHereOrOnTheBackgroundExecutorFromAnotherLooper() throws Exception {
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
		assertNotNull(RuntimeUtils.getAudioManager(context));
		// Clearing the static cache means the next lookup cannot reuse the result of the first
		// call.
		RuntimeUtils.audioManager = null;
		android.os.HandlerThread thread = new android.os.HandlerThread("looper");
		thread.start();
		java.util.concurrent.FutureTask<Object> lookup = new java.util.concurrent.FutureTask<>(() -> RuntimeUtils.getAudioManager(context));
		// Posting to the handler thread runs the lookup on a looper other than the main one.
		new android.os.Handler(thread.getLooper()).post(lookup);
		assertNotNull(lookup.get(10, java.util.concurrent.TimeUnit.SECONDS));
		thread.quit();
	}

	@Test
	public void nativeAdLoadNeedsAnAppIdAndAnAdUnitThenStartsTheLoad() {
		ParamsBuilder loader = new ParamsBuilder();
		NativeLoaderConfig config = new NativeLoaderConfig();
		config.adConfig = new NativeAdConfig();
		config.adapterSource = new AdapterSource();
		// The executor only collects the runnables it is given, so the test can read the failure
		// callbacks in the order they were queued.
		hg2 component = new hg2(new hg2(null));
		java.util.List<Runnable> ran = new java.util.ArrayList<>();
		component.executor = ran::add;
		// The loader's reused fields hold the config, the component, the context and the request
		// configuration builder.
		loader.tagSize = config;
		loader.aesKeySize = component;
		loader.ivSize = org.robolectric.RuntimeEnvironment.getApplication();
		loader.hmacKeySize = new RequestConfigurationBuilder();
		// The request starts with every field empty; `I` (the app id) is set further down.
		AdRequestParcel request = new AdRequestParcel(0, 0L, null, 0, null, false, 0, false, null, null, null, null, null, null, null, null, null, false, null, 0, null, null, 0L, null, 0, 0L, 0L, 0);
		// With no app id the load returns false and queues a failure with reason 1.
		assertFalse(loader.loadAd(request, "unit", new r33(), new o33()));
		assertEquals(1, ((s33) ran.get(0)).reason);
		request.I = "app";
		// With an app id but a null ad unit, the queued reason is 0.
		assertFalse(loader.loadAd(request, null, new r33(), new o33()));
		assertEquals(0, ((s33) ran.get(1)).reason);
		// When both are present, the request is stored in the configuration builder and the
		// pending load's future has completed.
		assertTrue(loader.loadAd(request, "unit", new r33(), new o33()));
		assertSame(request, ((RequestConfigurationBuilder) loader.hmacKeySize).a);
		assertTrue(((PendingLoad) loader.autoMetadata).future.isDone());
	}
}
