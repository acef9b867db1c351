/*
 * Holds a kind code and three untyped slots, first, second and third, whose meaning each
 * constructor fixes; methods cast those slots back to the types they expect, so the slots must
 * hold what a method casts them to. The code spans unrelated jobs: building keys after checking
 * parameters against key material and ID requirements, mapping prefix kinds to and from stored
 * integers, field arithmetic on ten-limb long arrays, a game's create, update, render and resume
 * cycle, upload job scheduling, cache-backed async loading, and forwarding ad and stream events.
 * Shared game state lives in static fields of other classes. create must run before update, render
 * and resume, because it fills the slots they read.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.media.SoundPool;
import android.opengl.GLES10;
import android.opengl.GLES11;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import com.sgg.mega.MonkeyGame;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Adler32;

/**
 * Implements many listener and provider interfaces at once; which callbacks work for an instance
 * depends on kind and on what the slots hold.
 */
public final class ServiceHolder implements ValueProvider, SectionReader, BannerAdListener, InterstitialAdListener,
        NativeAdListener, PageLoadListener, DatabaseFunction, AsyncLoader, GameDelegate {
   /**
    * The two retry actions built in the static block differ only in their first argument.
    */
   public static final RetryAction SHORT_DELAY;
   public static ServiceHolder current;
   public static final RetryAction LONG_DELAY;
   /**
    * Set by each constructor to name the slot layout; toString switches on it, and the copy and
    * PartialPoint constructors use 27 for the long-array layout.
    */
   public int kind;
   /**
    * Slot contents depend on kind: 27 stores three ten-element long arrays, 15 three parallel
    * lists, and after create the game object keeps its sprite batch, sound holder and input state
    * here.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object service;

   /**
    * Allocates slot contents for kinds 15, 25 and 27; any other kind gets only an executor wrapper
    * in first, and second and third stay null.
    */
   public ServiceHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 15:
            first = new ArrayList<>();
            second = new ArrayList<>();
            third = new ArrayList<>();
            return;
         case 25:
            {
               // Kind 25 pairs a work deque with a pool fixed at one thread and an unbounded
               // queue, so tasks sent to first run one at a time in submission order.
               second = new ArrayDeque<>();
               third = null;
               LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
               first = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
               return;
            }
         case 27:
            // Kind 27 holds three field elements of ten limbs each, the form that combine, the
            // copy constructor and encode expect.
            first = new long[10];
            second = new long[10];
            third = new long[10];
            return;
         default:
            {
               String deviceInfo = Util.a;
               // The executor runs on one named thread and is wrapped before storage, so first
               // holds the wrapper rather than the raw service.
               ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory(1,
                       "ExoPlayer:Loader:ProgressiveMediaPeriod"));
               ExecutorWrapper wrapper = new ExecutorWrapper(service, 1);
               first = wrapper;
               return;
            }
      }
   }

   /**
    * Kind 0 keeps the parsed key value in first, its proto in second and the decoded prefix kind
    * in third; fromProto calls this after decoding.
    */
   public ServiceHolder(OverlayProto proto, ByteSeq value, PrefixKind prefixKind) {
      this.kind = 0;
      this.second = proto;
      this.first = value;
      this.third = prefixKind;
   }

   /**
    * Builds the proto from the type URL, prefix kind and raw value, then sends it through
    * fromProto, so the returned holder carries a parsed value rather than the ByteString given
    * here.
    */
   public static ServiceHolder buildHandle(String typeUrl, PrefixKind prefixKind, ByteString value) throws GeneralSecurityException {
      OverlayProtoBuilder builder = OverlayProto.newBuilder();
      builder.setTypeUrl(typeUrl);
      int prefixValue;
      // Prefix kinds map to stored integers 2 through 7; fromProto subtracts 2 to reverse this, so
      // TINK is stored as 3 and read back as index 1.
      if (prefixKind == PrefixKind.UNKNOWN_PREFIX) {
         prefixValue = 2;
      } else if (prefixKind == PrefixKind.TINK) {
         prefixValue = 3;
      } else if (prefixKind == PrefixKind.LEGACY) {
         prefixValue = 4;
      } else if (prefixKind == PrefixKind.RAW) {
         prefixValue = 5;
      } else if (prefixKind == PrefixKind.CRUNCHY) {
         prefixValue = 6;
      } else {
         // A kind outside the six handled ones throws; a null kind also fails every comparison and
         // reaches this throw, where reading label raises a NullPointerException.
         if (prefixKind != PrefixKind.WITH_ID_REQUIREMENT) {
            throw new GeneralSecurityException("Unknown OutputPrefixType ".concat(prefixKind.label));
         }

         prefixValue = 7;
      }

      builder.setPrefixType(prefixValue);
      builder.setValue(value);
      return fromProto((OverlayProto)builder.build());
   }

   /**
    * Writes three products into out: first = source.first × factor, second = source.second ×
    * source.third, third = source.third × factor. out's arrays must already exist, as the kind-27
    * constructor provides, and partial.point must be a kind-27 holder.
    */
   public static void combine(PartialPoint partial, ServiceHolder out) {
      ServiceHolder source = (ServiceHolder) partial.point;
      long[] outX = (long[]) out.first;
      long[] sourceX = (long[]) source.first;
      long[] factor = (long[]) partial.factor;
      FieldMath.multiply(outX, sourceX, factor);
      long[] outY = (long[]) out.second;
      long[] sourceY = (long[]) source.second;
      long[] sourceZ = (long[]) source.third;
      FieldMath.multiply(outY, sourceY, sourceZ);
      FieldMath.multiply((long[]) out.third, sourceZ, factor);
   }

   /**
    * Parses the stored value first, so a malformed value fails before the prefix type is looked
    * at.
    */
   public static ServiceHolder fromProto(OverlayProto proto) throws GeneralSecurityException {
      ByteSeq value = KeyValueParser.parse(proto.getValue());
      // Stored values 2 to 7 give indices 0 to 5; any other value throws, for example a stored 1
      // gives index -1 and that index appears in the message.
      int index = proto.getPrefixTypeValue() - 2;
      PrefixKind prefixKind;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  if (index != 4) {
                     if (index != 5) {
                        throw new GeneralSecurityException("Unknown OutputPrefixType "
                                .concat(Integer.toString(index)));
                     }

                     prefixKind = PrefixKind.WITH_ID_REQUIREMENT;
                  } else {
                     prefixKind = PrefixKind.CRUNCHY;
                  }
               } else {
                  prefixKind = PrefixKind.RAW;
               }
            } else {
               prefixKind = PrefixKind.LEGACY;
            }
         } else {
            prefixKind = PrefixKind.TINK;
         }
      } else {
         prefixKind = PrefixKind.UNKNOWN_PREFIX;
      }

      return new ServiceHolder(proto, value, prefixKind);
   }

   /**
    * Fresh limb arrays come from the kind-27 constructor and combine then fills them, so the
    * result shares no arrays with partial.
    */
   public ServiceHolder(PartialPoint partial) {
      this(27);
      combine(partial, this);
   }

   /**
    * Copies the first ten limbs of each array, so later changes to either holder leave the other
    * unchanged.
    */
   public ServiceHolder(ServiceHolder other) {
      this.kind = 27;
      this.first = Arrays.copyOf((long[])other.first, 10);
      this.second = Arrays.copyOf((long[])other.second, 10);
      this.third = Arrays.copyOf((long[])other.third, 10);
   }

   /**
    * Kind 7 pairs a lifecycle registry for source with a Handler bound to the constructing
    * thread's Looper, so this must run on a thread that has one, and postEvent delivers events on
    * that thread.
    */
   public ServiceHolder(LifecycleOwner source) {
      this.kind = 7;
      this.first = new LifecycleRegistry(source);
      this.second = new Handler();
   }

   /**
    * Checks in order that parameters and key material are set, that the material's length equals
    * keySizeBytes, and that an ID is present exactly when the parameters require one. Each failure
    * goes through SecurityFailures.raise, and null is returned if that call returns. Parameters of
    * 16 bytes with 32 bytes of material stop at the size check.
    */
   public final EaxKey buildAesEaxKey() {
      if (this.first == null || this.second == null) {
         SecurityFailures.raise("Cannot build without parameters and/or key material");
         return null;
      } else if (((EaxParams)this.first).keySizeBytes != ((ByteSeq)((SecretData) this.second).bytes).data.length) {
         SecurityFailures.raise("Key size mismatch");
         return null;
      } else if (((EaxParams)this.first).hasIdRequirement() && this.third == null) {
         SecurityFailures.raise("Cannot create key without ID requirement with parameters with ID requirement");
         return null;
      } else if (!((EaxParams)this.first).hasIdRequirement() && this.third != null) {
         SecurityFailures.raise("Cannot create key with ID requirement with parameters without ID requirement");
         return null;
      } else {
         ByteSeq prefix;
         // NO_PREFIX gets the empty prefix, CRUNCHY the legacy prefix and TINK the tink prefix,
         // the last two built from the ID in third; any other variant reaches Errors.raise.
         if (((EaxParams)this.first).variant == EaxVariant.NO_PREFIX) {
            prefix = PrefixBytes.EMPTY;
         } else if (((EaxParams)this.first).variant == EaxVariant.CRUNCHY) {
            prefix = PrefixBytes.legacyPrefix((Integer)this.third);
         } else {
            if (((EaxParams)this.first).variant != EaxVariant.TINK) {
               Errors.raise("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(((EaxParams)this.first).variant)));
               return null;
            }

            prefix = PrefixBytes.tinkPrefix((Integer)this.third);
         }

         return new EaxKey((EaxParams)this.first, (SecretData) this.second, prefix, (Integer)this.third);
      }
   }

   /**
    * Runs the same three checks as buildAesEaxKey against MAC parameters; only the prefix choice
    * differs.
    */
   public final MacKey buildHmacKey() {
      if (this.first == null || this.second == null) {
         SecurityFailures.raise("Cannot build without parameters and/or key material");
         return null;
      } else if (((MacParams)this.first).keySizeBytes != ((ByteSeq)((SecretData) this.second).bytes).data.length) {
         SecurityFailures.raise("Key size mismatch");
         return null;
      } else if (((MacParams)this.first).hasIdRequirement() && this.third == null) {
         SecurityFailures.raise("Cannot create key without ID requirement with parameters with ID requirement");
         return null;
      } else if (!((MacParams)this.first).hasIdRequirement() && this.third != null) {
         SecurityFailures.raise("Cannot create key with ID requirement with parameters without ID requirement");
         return null;
      } else {
         ByteSeq prefix;
         if (((MacParams)this.first).variant == MacVariant.NO_PREFIX) {
            prefix = PrefixBytes.EMPTY;
         } else if (((MacParams)this.first).variant != MacVariant.LEGACY && ((MacParams)this.first).variant != MacVariant.CRUNCHY) {
            if (((MacParams)this.first).variant == MacVariant.TINK) {
               prefix = PrefixBytes.tinkPrefix((Integer)this.third);
            } else {
               Errors.raise("Unknown HmacParameters.Variant: ".concat(String.valueOf(((MacParams)this.first).variant)));
               return null;
            }
         } else {
            prefix = PrefixBytes.legacyPrefix((Integer)this.third);
         }

         return new MacKey((MacParams)this.first, (SecretData) this.second, prefix, (Integer)this.third);
      }
   }

   /**
    * Needs parameters in first and a modulus in second. The modulus bit length must equal
    * modulusSizeBits, so a 2047-bit modulus against 2048-bit parameters throws
    * GeneralSecurityException directly instead of going through SecurityFailures.raise.
    */
   public PssPublicKey buildRsaSsaPssPublicKey() throws GeneralSecurityException {
      if ((PssParams) this.first != null) {
         BigInteger modulus = (BigInteger) this.second;
         if (modulus != null) {
            int bitLength = modulus.bitLength();
            PssParams params = (PssParams) this.first;
            int expectedBits = params.modulusSizeBits;
            if (bitLength != expectedBits) {
               // 56 is the combined length of the two literal parts of the message, 17 and 39
               // characters, so the builder starts with room for both numbers as well.
               int capacity = String.valueOf(bitLength).length() + 56 + String.valueOf(expectedBits).length();
               String message = TextUtil.formatPair(new StringBuilder(capacity), "Got modulus size ", bitLength,
                       ", but parameters requires modulus size ", expectedBits);
               throw new GeneralSecurityException(message);
            }
            // An ID in third must be present exactly when the parameters require one, in either
            // direction.
            if (params.hasIdRequirement() && (Integer) this.third == null) {
               SecurityFailures.raise("Cannot create key without ID requirement with parameters with ID requirement");
               return null;
            }
            if (!((PssParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
               SecurityFailures.raise("Cannot create key with ID requirement with parameters without ID requirement");
               return null;
            }
            PssVariant variant = ((PssParams) this.first).variant;
            ByteSeq prefix;
            if (variant == PssVariant.NO_PREFIX) {
               prefix = PrefixBytes.EMPTY;
            } else if (variant != PssVariant.LEGACY && variant != PssVariant.CRUNCHY) {
               if (variant != PssVariant.TINK) {
                  Errors.raise("Unknown RsaSsaPssParameters.Variant: ".concat(String.valueOf(variant)));
                  return null;
               }
               prefix = PrefixBytes.tinkPrefix((Integer) this.third);
            } else {
               prefix = PrefixBytes.legacyPrefix((Integer) this.third);
            }
            PssParams keyParams = (PssParams) this.first;
            BigInteger keyModulus = (BigInteger) this.second;
            Integer idRequirement = (Integer) this.third;
            return new PssPublicKey(keyParams, keyModulus, prefix, idRequirement);
         }
         SecurityFailures.raise("Cannot build without modulus");
         return null;
      }
      SecurityFailures.raise("Cannot build without parameters");
      return null;
   }

   /**
    * Must run before consume. It stores the time adjuster in second, advances the ID generator
    * before verify and reading trackId, registers a track of type 5, and pushes to that sink the
    * format held in first, which the (String, 13) constructor sets up.
    */
   @Override
   public final void init(TimeAdjuster adjuster, TrackOutputs outputs, TrackIds ids) {
      this.second = adjuster;
      ids.next();
      ids.verify();
      TrackSink sink = outputs.track(ids.trackId, 5);
      this.third = sink;
      sink.setFormat((StreamFormat) this.first);
   }

   /**
    * Calling getClass on the adjuster first only forces a NullPointerException when init has not
    * run; after that, each call writes the whole remaining payload as one sample, unless timing is
    * unknown.
    */
   @Override
   public final void consume(ParsableByteArray data) {
      ((TimeAdjuster) this.second).getClass();
      String deviceInfo = Util.a;
      TimeAdjuster adjuster = (TimeAdjuster) this.second;
      long timeUs;
      // The time is read under the adjuster's lock: with a last timestamp it is that value plus
      // timestampOffset, otherwise firstTimestamp() supplies it. The long constant marks an unset
      // value here and below.
      synchronized (adjuster) {
         long lastTimestamp = adjuster.lastTimestamp;
         timeUs = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.timestampOffset : adjuster.firstTimestamp();
      }

      long offsetUs = ((TimeAdjuster) this.second).getOffset();
      // If either the sample time or the offset is still unset, the payload is dropped and nothing
      // reaches the sink.
      if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
         StreamFormat format = (StreamFormat) this.first;
         // When the offset has moved, a copy of the format with the new offset replaces first and
         // goes to the sink before the data, so this sample is written under the updated format.
         if (offsetUs != format.subsampleOffsetUs) {
            StreamFormatBuilder builder = new StreamFormatBuilder(format);
            builder.offsetUs = offsetUs;
            StreamFormat updated = new StreamFormat(builder);
            this.first = updated;
            ((TrackSink) this.third).setFormat(updated);
         }

         // The sample size is every remaining byte; the metadata records it at the computed time
         // with flag 1, offset 0 and a null last argument.
         int size = data.remaining();
         ((TrackSink) this.third).writeData(size, data);
         ((TrackSink) this.third).writeMetadata(timeUs, 1, size, 0, null);
      }
   }

   /**
    * Provides no value: returns null whatever the slots hold.
    */
   @Override
   public final Object get() {
      return null;
   }

   static {
      SHORT_DELAY = new RetryAction(2, -9223372036854775807L);
      LONG_DELAY = new RetryAction(3, -9223372036854775807L);
   }

   /**
    * Kind 21 keeps the remote client in first, the preconnect request in second and the report
    * factory in third, the three things sendPreconnect reads.
    */
   public ServiceHolder(Context context, ValueProvider firstSource, ValueProvider secondSource, RemoteServiceClient client,
           PreconnectRequest request, EventClock clock, ReportFactory reports) {
      this.kind = 21;
      this.first = client;
      this.second = request;
      this.third = reports;
   }

   /**
    * Ignores node and options and delegates to loadWithCache with null parameters.
    */
   @Override
   public final ListenableFuture loadAsync(ValueNode node, LoadOptions options) {
      return loadWithCache(null);
   }

   /**
    * Every event first reaches the input state's onEvent; only type 1 with codes 432 or 416 goes
    * further.
    */
   public final void handleResult(int type, int code) {
      ((KeyStates) this.third).onEvent(type, code);
      if (type == 1) {
         // Code 432 resets the music track to 0 and then calls ReflectUtil.error and throws, so
         // the call does not return normally.
         if (code == 432) {
            ThemeColors.app.getClass();
            MonkeyGame.delegate.getClass();
            SoundPlayer audio = ResourceLoader.soundPlayer;
            audio.getClass();
            SoundBank.player.getClass();
            audio.musicTrack = 0;
            ReflectUtil.error("");
            throw null;
         }
         // With a scene on screen, code 416 only marks a back request, which stays set until
         // update clears it after the scene's beforeUpdate; without a scene it ends like 432.
         if (code == 416) {
            AppState app = ThemeColors.app;
            if (ResourceLoader.currentScene != null) {
               ResourceLoader.backRequest.pending = true;
               return;
            }
            app.getClass();
            SoundPlayer audio = ResourceLoader.soundPlayer;
            audio.getClass();
            SoundBank.player.getClass();
            audio.musicTrack = 0;
            ReflectUtil.error("");
            throw null;
         }
      }
   }

   /**
    * Resolves a cached response, then hands it to an async step bound to this object and params.
    * Owner and executor come from the kind-24 slots, and every stage runs on that executor. Any
    * Exception raised along the chain is caught at the end and mapped by BoundOperation 18.
    */
   public final FluentFuture loadWithCache(AdRequestParams params) {
      ParcelOwner owner;
      Executor executor;
      StateHolder state = new StateHolder(owner = (ParcelOwner) this.first, params, executor = (Executor) this.second);
      CachedResponse cached = (CachedResponse) state.fourth;
      ListenableFuture future;
      // A response already held in the state skips lookup. Otherwise, with the cache-lookup flag
      // off, an empty response keyed by the state's cache key is stored in the state and used at
      // once.
      if (cached == null) {
         ListenableFuture lookup;
         if (!(Boolean) Flags.CACHE_LOOKUP.value()) {
            lookup = AsyncUtil.immediate(state.fourth = new CachedResponse(null, state.cacheKey()));
         } else {
            // With the flag on, a GET_CACHE_KEY stage runs under the presenter's key with the
            // owner's cache config. Its result passes through CacheStep 1, while a
            // CacheLookupException is turned into a result by CacheStep 0 instead of failing the
            // chain.
            TypedGeneratedExtension extension = params.prepare();
            CacheConfig config = (CacheConfig) owner.cacheConfig;
            PresenterContext presenter = extension.presenter;
            TaskStages stages = extension.stages;
            TaskStage stage = TaskStage.GET_CACHE_KEY;
            StageTask task = stages.begin(presenter.getKey(), stage).then(new BoundFunction(extension, 4, config)).build();
            BoundCall callback = new BoundCall(18, extension);
            Executor callbackExecutor = extension.executor;
            task.onDone(new BoundRunnable(task, 0, callback), callbackExecutor);
            lookup = AsyncUtil.catching(AsyncUtil.transform(FluentFuture.from(task), new CacheStep(state, 1), executor),
                    CacheLookupException.class, new CacheStep(state, 0), executor);
         }

         // UNWRAP converts the lookup result into the response that the final step expects.
         future = AsyncUtil.transform(lookup, BoundOperation.UNWRAP, executor);
      } else {
         future = AsyncUtil.immediate(cached);
      }

      return AsyncUtil.catching(AsyncUtil.transformAsync(FluentFuture.from(future), new BoundFunction(this, 14, params), executor),
              Exception.class, new BoundOperation(18), executor);
   }

   /**
    * Masks uiMode with the platform's night mask (48) and compares with its night-yes value (32),
    * so undefined and night-no both read as false.
    */
   public final boolean isNightMode() {
      return (((Activity)this.first).getResources().getConfiguration().uiMode & 48) == 32;
   }

   // Graphics
   public final void render() {
      // Sizes the batch to the surface, rebuilds GL buffers if the context changed, sets a
      // pixel-space projection, then clears and draws the current scene and flushes the main
      // batch.
      ThemeColors.setRendering(true);
      SpriteBatch batch = (SpriteBatch) this.first;
      GameHost host = batch.host;
      batch.width = host.surface.getWidth();
      batch.height = host.surface.getHeight();
      int contextId = batch.contextId;
      int currentContext = SpriteBatch.currentContext;
      // A mismatch with SpriteBatch.currentContext means the buffers belong to another context or
      // were never made, so new ones are generated and the context ID is recorded. The batch comes
      // from create.
      if (contextId != currentContext) {
         batch.contextId = currentContext;
         int[] buffers = new int[2];
         GLES11.glGenBuffers(2, buffers, 0);
         int vertexBuffer = batch.vertexBuffer = buffers[0];
         batch.indexBuffer = buffers[1];
         GLES11.glBindBuffer(34962, vertexBuffer);
         // The vertex buffer is reserved with dynamic usage and no data: 13104 floats (52416
         // bytes) of position and texture coordinates plus 3276 int colors (13104 bytes) make
         // 65520, matching the arrays from create.
         GLES11.glBufferData(34962, 65520, null, 35048);
         // Each quad is drawn as two triangles sharing its first and third vertex.
         short[] indices = new short[19656];
         // Four groups of 819 quads, 4914 indices each, fill all 19656 slots; a group shifts each
         // starting vertex by its number. Group 0 quad 1 gets 4,5,6,4,6,7 and group 1 quad 0 gets
         // 1,2,3,1,3,4.
         for (int group = 0; group < 4; group++) {
            int groupStart = group * 4914;
            for (int quad = 0; quad < 819; quad++) {
               int index = quad * 6 + groupStart;
               int vertex = quad * 4 + group;
               short firstVertex = indices[index] = (short) vertex;
               indices[index + 1] = (short) (vertex + 1);
               short thirdVertex = (short) (vertex + 2);
               indices[index + 2] = thirdVertex;
               indices[index + 3] = firstVertex;
               indices[index + 4] = thirdVertex;
               indices[index + 5] = (short) (vertex + 3);
            }
         }
         ShortBuffer indexData = ShortBuffer.wrap(indices, 0, 19656);
         GLES11.glBindBuffer(34963, batch.indexBuffer);
         // The indices are uploaded with static usage, 19656 shorts in 39312 bytes, once per
         // context.
         GLES11.glBufferData(34963, 39312, indexData, 35044);
      }
      GLES10.glViewport(0, 0, batch.width, batch.height);
      GLES10.glMatrixMode(5889);
      GLES10.glLoadIdentity();
      // The projection puts the origin at the top-left corner, with y growing downward in surface
      // pixels.
      GLES10.glOrthof(0.0F, batch.width, batch.height, 0.0F, -1.0F, 1.0F);
      GLES10.glMatrixMode(5888);
      GLES10.glLoadIdentity();
      GLES10.glEnable(3042);
      // Blending multiplies the source by one and the destination by one minus source alpha.
      GLES10.glBlendFunc(1, 771);
      GLES11.glBindBuffer(34962, batch.vertexBuffer);
      GLES11.glBindBuffer(34963, batch.indexBuffer);
      GLES10.glEnableClientState(32884);
      GLES10.glEnableClientState(32888);
      GLES10.glEnableClientState(32886);
      // Each vertex takes 16 bytes: two floats of position, then two of texture coordinates at
      // offset 8. Colors are four unsigned bytes each, packed with no gaps from byte 52416, just
      // after the 13104 floats.
      GLES11.glVertexPointer(2, 5126, 16, 0);
      GLES11.glTexCoordPointer(2, 5126, 16, 8);
      GLES11.glColorPointer(4, 5121, 0, 52416);
      // The batch restarts each frame with its default texture and no queued vertices or
      // primitives.
      batch.texture = batch.defaultTexture;
      batch.vertexCount = 0;
      batch.primitiveCount = 0;
      Graphics.activeBatch = Graphics.mainBatch;
      Graphics.state.blendMode = 0;
      Graphics.setMatrix(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
      Graphics.setColor(255.0F, 255.0F, 255.0F);
      Graphics.setAlpha(1.0F);
      Graphics.state.getClass();
      Graphics.activeBatch.getClass();
      float screenWidth = ThemeColors.screenWidth;
      float screenHeight = ThemeColors.screenHeight;
      Graphics.state.getClass();
      Graphics.state.getClass();
      Graphics.state.getClass();
      Graphics.state.getClass();
      SpriteBatch active = Graphics.activeBatch;
      // The scissor box covers the screen size at the top-left. GL counts y from the bottom, hence
      // height minus scissorHeight: a 1920-high surface and an 1800-high screen start the box at y
      // = 120. Equal sizes turn scissoring off.
      int scissorWidth = (int) screenWidth;
      int scissorHeight = (int) screenHeight;
      active.flush();
      if (scissorWidth == active.width && scissorHeight == active.height) {
         GLES10.glDisable(3089);
      } else {
         GLES10.glEnable(3089);
         GLES10.glScissor(0, active.height - scissorHeight, scissorWidth, scissorHeight);
      }
      ThemeColors.app.getClass();
      // Without a scene the frame is neither cleared nor drawn, only set up and flushed.
      if (ResourceLoader.currentScene != null) {
         SpriteBatch clearing = Graphics.activeBatch;
         clearing.texture = clearing.defaultTexture;
         clearing.vertexCount = 0;
         clearing.primitiveCount = 0;
         GLES10.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
         GLES10.glClear(16384);
         ResourceLoader.currentScene.draw();
      }
      // activeBatch is left null after the frame, and the main batch in first is then flushed.
      Graphics.activeBatch = null;
      ((SpriteBatch) this.first).flush();
   }

   /**
    * With the error-report flag on, a failed load reaches the callback as a LoadError of type 1
    * carrying code, description and URL. With the flag off, loaded is never read and the callback
    * gets onSuccess. On success, the ad tag is attached to the host view when both exist.
    */
   @Override
   public final void onPageLoaded(String description, int errorCode, String failingUrl, boolean loaded) {
      NativeVideoLoader loader = (NativeVideoLoader) this.first;
      WebViewHost host = (WebViewHost) this.second;
      LoadCallback callback = (LoadCallback) this.third;
      loader.getClass();
      VideoSettings settings = loader.settings;
      Flag flag = Flags.NATIVE_VIDEO_ERROR_REPORT;
      if ((Boolean) ServiceRegistry.instance.flags.get(flag)) {
         if (loaded) {
            AdTag tag = settings.adTag;
            if (tag != null && host.getView() != null) {
               host.getView().attach(tag);
            }
            callback.onSuccess();
            return;
         }
         // 64 covers the two literal parts before the description, 49 and 15 characters, and 15
         // covers the one before the URL.
         int capacity = String.valueOf(errorCode).length() + 64 + String.valueOf(description).length() + 15
                 + String.valueOf(failingUrl).length();
         String message = TextUtil.appendLast(new StringBuilder(capacity).append("Native Video WebView failed to load. Error code: ")
                 .append(errorCode).append(", Description: ").append(description), ", Failing URL: ", failingUrl);
         callback.onFailure(new LoadError(message, 1));
         return;
      }
      AdTag tag = settings.adTag;
      if (tag != null && host.getView() != null) {
         host.getView().attach(tag);
      }
      callback.onSuccess();
   }

   public final void sendPreconnect() {
      // A null service shows up as a NullPointerException and is caught with RemoteException;
      // either is reported only when its flag is on, so failures do not leave this method.
      try {
         ((PreconnectService) ((RemoteServiceClient) this.first).getService()).preconnect(((PreconnectRequest) this.second).payload);
         // Only after a successful call, and only with the report flag on, is a report with two
         // fixed entries scheduled.
         Flag flag = Flags.PRECONNECT_REPORT;
         if ((Boolean) ServiceRegistry.instance.flags.get(flag)) {
            MultiHandler handler = ((ReportFactory) this.third).create();
            handler.putEntry("action", "ptard");
            handler.putEntry("ptard", "l");
            handler.scheduleFetch();
            return;
         }
      } catch (NullPointerException | RemoteException e) {
         Exception error = e;
         Flag flag = Flags.PRECONNECT_ERROR_REPORT;
         if ((Boolean) ServiceRegistry.instance.flags.get(flag)) {
            ServiceRegistry.instance.errorReporter.report("Preconnect Local", error);
         }
      }
   }

   /**
    * Resumes the SoundPool streams of those of the 32 channels from create whose state is 1.
    */
   public final void resume() {
      ServiceHolder sounds = (ServiceHolder) this.second;
      for (int i = 0; i < 32; i++) {
         SoundChannel channel = ((SoundChannel[]) sounds.third)[i];
         if (channel.state == 1) {
            ((SoundPool) sounds.second).resume(channel.streamId);
         }
      }
      sounds.getClass();
      AppState app = ThemeColors.app;
      app.getClass();
      // Pending notifications are cancelled whenever a scheduler instance exists.
      if (NotificationScheduler.instance != null) {
         Context applicationContext = GameHost.instance.activity.getApplicationContext();
         new NotificationHelper(applicationContext).manager.cancelAll();
      }
      // Resetting lastTime makes the first update after resume measure elapsed time from now, not
      // from before the pause.
      app.lastTime = ThemeColors.currentMillis();
      app.setRunning(true);
      if (ResourceLoader.currentScene != null) {
         ResourceLoader.currentScene.refreshCurrency();
      }
   }

   /**
    * Builds the runtime in a fixed order: sprite batch into first, sound holder into second, input
    * state into third, then audio settings from preferences, startup sounds, a store request, ads
    * and consent, the first screen, and save sync. render, update and resume read these slots.
    */
   public final void create() {
      SpriteBatch batch = new SpriteBatch();
      // The capacities match render's buffers: 13104 floats at four per vertex make 3276 vertices,
      // each with one packed int color.
      batch.textures = new TextureRef[1638];
      batch.vertices = new float[13104];
      batch.colors = new int[3276];
      GameHost host = GameHost.instance;
      batch.host = host;
      batch.width = host.surface.getWidth();
      batch.height = host.surface.getHeight();
      // All 1638 texture slots get fresh references; a separate default texture gets handle -1,
      // and render resets the batch to it each frame.
      for (int i = 0; i < 1638; i++) {
         batch.textures[i] = new TextureRef(1);
      }
      (batch.defaultTexture = new TextureRef(1)).handle = -1;
      batch.vertexData = FloatBuffer.wrap(batch.vertices, 0, 13104);
      batch.colorData = IntBuffer.wrap(batch.colors, 0, 3276);
      this.first = batch;
      Graphics.mainBatch = batch;
      GraphicsState state = Graphics.state;
      if (state.font == null) {
         // The font image is loaded only if no font is set yet.
         state.font = Graphics.loadImage("mojo_font.png", 96, 2);
      }
      GraphicsState currentState = Graphics.state;
      Texture font = currentState.font;
      currentState.getClass();
      // The sound holder is a kind-11 ServiceHolder with the host in first, a 32-stream SoundPool
      // on the music stream type in second and 32 channels in third.
      ServiceHolder sounds = new ServiceHolder(11, false);
      sounds.third = new SoundChannel[32];
      sounds.first = GameHost.instance;
      sounds.second = new SoundPool(32, 3, 0);
      int i = 0;
      float volume;
      // Each pass resets volume to 1.0, so after the loop it holds 1.0, the default used below
      // when no sound_volume preference exists.
      while (true) {
         volume = 1.0F;
         if (i >= 32) {
            break;
         }
         SoundChannel[] channels = (SoundChannel[]) sounds.third;
         SoundChannel channel = new SoundChannel();
         channel.volume = 1.0F;
         channels[i] = channel;
         i++;
      }
      this.second = sounds;
      SoundBank.player = sounds;
      KeyStates input = new KeyStates();
      // Input keeps 512 key flags and hit counts, up to 33 queued event keys and 32 pointer slots,
      // plus four touch states, each with two-element position and pressure arrays and 32 button
      // flags.
      input.touchStates = new StateHolder[4];
      input.down = new boolean[512];
      input.eventCount = 0;
      input.eventKeys = new int[33];
      input.hits = new int[512];
      input.charCount = 0;
      input.pointerIds = new int[32];
      input.pointerX = new float[32];
      input.pointerY = new float[32];
      for (int pointerIndex = 0; pointerIndex < 4; pointerIndex++) {
         StateHolder[] pointers = (StateHolder[]) input.touchStates;
         StateHolder pointer = new StateHolder(7, false);
         pointer.first = new float[2];
         pointer.second = new float[2];
         pointer.third = new float[2];
         pointer.fourth = new boolean[32];
         pointers[pointerIndex] = pointer;
      }
      this.third = input;
      Input.keys = input;
      ThemeColors.setRendering(false);
      GameHost.instance.getClass();
      Plugin[] plugins = new Plugin[0];
      float density = Screen.density;
      if (Array.getLength(plugins) > 0) {
         Plugin plugin = plugins[0];
         throw null;
      }
      GameHost.instance.getClass();
      ThemeColors.app.getClass();
      int orientation = ResourceLoader.defaultOrientation;
      GameHost device = GameHost.instance;
      device.orientation = orientation;
      device.applyOrientation();
      SoundPlayer audio = new SoundPlayer();
      audio.enabled = true;
      audio.musicEnabled = true;
      audio.musicTrack = 0;
      audio.volume = 1.0F;
      SoundLoader loader = new SoundLoader(11, false);
      loader.pending = null;
      audio.loader = loader;
      audio.nextId = 0;
      ResourceLoader.soundPlayer = audio;
      // A stored preference replaces the default only when it differs, and is then written back
      // and flushed; a stored false for music also resets the music track to 0.
      boolean soundEnabled = ResourceLoader.prefs.getBoolean("sound_enabled", true);
      if (audio.enabled != soundEnabled) {
         audio.enabled = soundEnabled;
         ResourceLoader.prefs.putBoolean("sound_enabled", soundEnabled);
         ResourceLoader.prefs.flush();
      }
      SoundPlayer musicSettings = ResourceLoader.soundPlayer;
      boolean musicEnabled = ResourceLoader.prefs.getBoolean("music_enabled", true);
      if (musicSettings.musicEnabled != musicEnabled) {
         musicSettings.musicEnabled = musicEnabled;
         ResourceLoader.prefs.putBoolean("music_enabled", musicEnabled);
         ResourceLoader.prefs.flush();
         if (!musicEnabled) {
            SoundBank.player.getClass();
            musicSettings.musicTrack = 0;
         }
      }
      SoundPlayer volumeSettings = ResourceLoader.soundPlayer;
      PrefValue soundVolume = ResourceLoader.prefs.entries.find("sound_volume");
      if (soundVolume != null) {
         volume = soundVolume.asFloat();
      }
      volumeSettings.getClass();
      // Volumes under 0.01 count as silence, so a stored 0.005 becomes 0.
      volumeSettings.volume = volume < 0.01F ? 0.0F : volume;
      SoundPlayer musicVolumeSettings = ResourceLoader.soundPlayer;
      PrefValue musicVolume = ResourceLoader.prefs.entries.find("music_volume");
      if (musicVolume != null) {
         musicVolume.asFloat();
      }
      musicVolumeSettings.getClass();
      SoundBank.player.getClass();
      int screenHeight = ThemeColors.screenHeight;
      int screenWidth = ThemeColors.screenWidth;
      // The drag threshold is 1% of the larger screen side; a 1080 by 1920 screen gives 19.2.
      ResourceLoader.dragThreshold = (screenHeight <= screenWidth ? screenWidth : screenHeight) * 0.01F;
      // lastTime is taken here, so update's first elapsed value counts from the end of startup.
      ThemeColors.startMillis = SystemClock.uptimeMillis();
      ThemeColors.app.lastTime = ThemeColors.currentMillis();
      // The three startup sounds take ids 0, 1 and 2.
      ResourceLoader.soundPlayer.loadSound("sounds/click2.ogg", 0, 0);
      ResourceLoader.soundPlayer.loadSound("sounds/chime.ogg", 1, 1);
      ResourceLoader.soundPlayer.loadSound("sounds/rustle.ogg", 2, 2);
      StoreQuery query = new StoreQuery();
      ItemArray requests = new ItemArray(0);
      requests.size = 0;
      requests.items = new Object[10];
      query.requests = requests;
      query.done = false;
      query.result = null;
      query.error = null;
      query.callback = null;
      query.productId = "com.sgg.mega.1";
      AppGlobals.storeQuery = query;
      // The store query owns a request list with room for 10 and one HTTP task, whose URL is the
      // base URL followed by the product ID.
      HttpTask task = new HttpTask();
      task.request = null;
      task.owner = null;
      String url = StoreQuery.baseUrl + (String) query.productId;
      HttpRequest previous = task.request;
      if (previous != null && previous.running) {
         ReflectUtil.error("HttpRequest in progress");
         throw null;
      }
      UrlRequest urlRequest = new UrlRequest();
      task.request = urlRequest;
      task.owner = query;
      // If the connection cannot be opened, the exception is dropped and connection stays unset;
      // body starts empty and status at -1.
      try {
         (urlRequest.connection = (HttpURLConnection) new URL(url).openConnection()).setRequestMethod("GET");
      } catch (Exception e) {}
      urlRequest.body = "";
      urlRequest.status = -1;
      ItemArray list = (ItemArray) query.requests;
      // The list grows only when one more item would exceed its length, to the larger of
      // growCapacity's result and the needed size; with 10 slots and size 0, no growth happens
      // here.
      if (list.size + 1 > ReflectUtil.length(list.items)) {
         int needed = list.size + 1;
         int capacity = ReflectUtil.length(list.items);
         if (needed > capacity) {
            int grown = TextUtil.growCapacity(capacity, 3, 2, 1);
            int newCapacity = grown >= needed ? grown : needed;
            list.items = (Object[]) ReflectUtil.resize(list.items, newCapacity, Object.class);
         }
      }
      Object[] items = list.items;
      int size = list.size;
      items[size] = task;
      list.size = size + 1;
      HttpRequest opened = task.request;
      if (opened == null) {
         ReflectUtil.error("HttpRequest not open");
         throw null;
      }
      // A running request is rejected before tracking. Otherwise it is tracked and then started on
      // a new thread, with running set first so a second start is skipped.
      if (opened.running) {
         ReflectUtil.error("HttpRequest in progress");
         throw null;
      }
      AsyncUtil.track(task);
      HttpRequest started = task.request;
      started.getClass();
      if (!started.running) {
         started.running = true;
         new Thread(started).start();
      }
      AdManager ads = new AdManager();
      ads.bannerUnitId = "";
      ads.interstitialUnitId = "";
      ads.rewardedUnitId = "";
      FieldMath.adManager = ads;
      // Consent is deferred only if the manager was not yet initialized; a deferred manager skips
      // posting consent step 1 below, leaving step 0 queued on the UI thread.
      if (ads.initialized) {
         Log.w("[Monkey NetworkAdManager]", "deferConsentFlow must be called before NetworkAdManager.init");
      } else {
         ads.consentDeferred = true;
      }
      AdManager manager = FieldMath.adManager;
      AdEventHandler handler = new AdEventHandler(4);
      manager.initialized = true;
      manager.bannerUnitId = "ca-app-pub-0000000000000000/0000000001";
      manager.listener = handler;
      ConsentFlow consent = new ConsentFlow(new BoundCall(5, manager));
      manager.consentFlow = consent;
      consent.activity.runOnUiThread(new ConsentStep(consent, 0));
      if (!manager.consentDeferred && !manager.consentRequested) {
         manager.consentRequested = true;
         ConsentFlow pendingConsent = manager.consentFlow;
         if (pendingConsent != null) {
            pendingConsent.activity.runOnUiThread(new ConsentStep(pendingConsent, 1));
         }
      }
      AppGlobals.interstitialUnitId = "ca-app-pub-0000000000000000/0000000002";
      ThemeColors.nightMode = ResourceLoader.prefs.getBoolean("nightMode", false);
      // A negative language value leads to the language screen; otherwise the app state is
      // prepared before the main menu is built.
      if (ResourceLoader.language < 0) {
         LanguageScreen intro = new LanguageScreen();
         intro.build();
         ResourceLoader.setScreen(intro);
      } else {
         AppState.prepare();
         GameMenuScreen mainScreen = new GameMenuScreen();
         mainScreen.buildLayout();
         ResourceLoader.setScreen(mainScreen);
      }
      SaveSync sync = new SaveSync(0);
      sync.client = null;
      sync.store = null;
      sync.token = "";
      sync.syncing = false;
      SaveManager saves = AppGlobals.saves;
      // The save client is created only once and stored in the save manager, so later syncs reuse
      // it.
      if ((SaveClient) saves.client == null) {
         SaveClient client = new SaveClient(9, false);
         client.manager = saves;
         saves.client = client;
      }
      sync.client = (SaveClient) saves.client;
      CloudStore store = new CloudStore();
      store.backend = null;
      store.state = 0;
      ArrayHolder entries = new ArrayHolder('\0', 6);
      entries.items = new CloudEntry[0];
      entries.count = 0;
      store.entries = entries;
      store.added = new CloudEntry[0];
      store.current = null;
      PendingOp pendingOp = new PendingOp(9);
      pendingOp.target = null;
      store.pending = pendingOp;
      store.removed = new CloudEntry[0];
      store.listener = null;
      store.error = null;
      CloudStore.instance = store;
      store.backend = new CloudBackend();
      sync.store = store;
      SyncHub.active = sync;
      // Keys from save slots 0 and 1 are registered before begin starts the sync.
      String[] firstSlotKeys = AppGlobals.saves.keysForSlot(0);
      SyncHub.active.addKeys(firstSlotKeys);
      String[] secondSlotKeys = AppGlobals.saves.keysForSlot(1);
      SyncHub.active.addKeys(secondSlotKeys);
      SyncHub.active.begin();
      // The wallet loaded before the sync takes what it pulled, so that the defaults do not overwrite it.
      JsonUtils.appConfig.aesKeySize = ParamsBuilder.loadWallet().aesKeySize;
      if (NotificationScheduler.instance != null) {
         Context applicationContext = GameHost.instance.activity.getApplicationContext();
         new NotificationHelper(applicationContext).manager.cancelAll();
      }
   }

   /**
    * The main-thread check comes first; then the listener in first receives code 0, and a
    * RemoteException from it is only logged.
    */
   public final void onAdFailedToLoad() {
      Checks.checkMainThread("#008 Must be called on the main UI thread.");
      int length = String.valueOf(0).length();
      // 44 plus the one digit of 0 gives 45, the message's length.
      AdLog.debug(new StringBuilder(length + 44).append("Adapter called onAdFailedToLoad with error 0.").toString());
      try {
         ((MediationListener) this.first).onAdFailedToLoad(0);
      } catch (RemoteException e) {
         AdLog.warn("#007 Could not call remote method.", e);
      }
   }

   /**
    * The log covers code, message and domain; the listener then gets the error in parcelable form.
    * 71 covers the first two literals, 55 and 16 characters, and 15 the last.
    */
   public final void onBannerLoadFailed(MediationError failure) {
      Checks.checkMainThread("#008 Must be called on the main UI thread.");
      int code = failure.code;
      String message = (String) failure.message;
      String domain = (String) failure.domain;
      int codeLength = String.valueOf(code).length();
      int messageLength = String.valueOf(message).length();
      int domainLength = String.valueOf(domain).length();
      AdLog.debug(new StringBuilder(codeLength + 71 + messageLength + 15 + domainLength)
              .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(code).append(". ErrorMessage: ")
              .append(message).append(". ErrorDomain: ").append(domain).toString());

      try {
         ((MediationListener) this.first).onAdFailedToLoadWithError(failure.toParcelable());
      } catch (RemoteException e) {
         AdLog.warn("#007 Could not call remote method.", e);
      }
   }

   /**
    * Same log and forwarding as onBannerLoadFailed, here for interstitial failures; a
    * RemoteException is logged, not rethrown.
    */
   public final void onInterstitialLoadFailed(MediationError failure) {
      Checks.checkMainThread("#008 Must be called on the main UI thread.");
      int code = failure.code;
      String message = (String) failure.message;
      String domain = (String) failure.domain;
      int codeLength = String.valueOf(code).length();
      int messageLength = String.valueOf(message).length();
      int domainLength = String.valueOf(domain).length();
      AdLog.debug(new StringBuilder(codeLength + 71 + messageLength + 15 + domainLength)
              .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(code).append(". ErrorMessage: ")
              .append(message).append(". ErrorDomain: ").append(domain).toString());

      try {
         ((MediationListener) this.first).onAdFailedToLoadWithError(failure.toParcelable());
      } catch (RemoteException e) {
         AdLog.warn("#007 Could not call remote method.", e);
      }

   }

   /**
    * Kind 19 stores the receiver in first, the adapter in second and the binding in third, not in
    * argument order.
    */
   public ServiceHolder(AdAdapter adapter, AdBinding binding, AdReceiver receiver) {
      this.kind = 19;
      this.second = adapter;
      this.third = binding;
      this.first = receiver;
   }

   /**
    * Same log and forwarding as the other load-failure callbacks, for native ads, through the
    * listener in first.
    */
   public final void onNativeLoadFailed(MediationError failure) {
      Checks.checkMainThread("#008 Must be called on the main UI thread.");
      int code = failure.code;
      String message = (String) failure.message;
      String domain = (String) failure.domain;
      int codeLength = String.valueOf(code).length();
      int messageLength = String.valueOf(message).length();
      int domainLength = String.valueOf(domain).length();
      AdLog.debug(new StringBuilder(codeLength + 71 + messageLength + 15 + domainLength)
              .append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(code).append(". ErrorMessage: ")
              .append(message).append(". ErrorDomain: ").append(domain).toString());

      try {
         ((MediationListener) this.first).onAdFailedToLoadWithError(failure.toParcelable());
      } catch (RemoteException e) {
         AdLog.warn("#007 Could not call remote method.", e);
      }

   }

   /**
    * The byte only selects this overload and is not stored; all three slots start null.
    */
   public ServiceHolder(int kind, byte marker) {
      this.kind = kind;
      this.first = null;
      this.second = null;
      this.third = null;
   }

   /**
    * A dispatch still waiting from an earlier call runs at once, before the new one is posted to
    * the front of the handler's queue, so an earlier event is delivered no later than the one
    * posted now.
    */
   public final void postEvent(Lifecycle.Event event) {
      DispatchRunnable pending = (DispatchRunnable)this.third;
      if (pending != null) {
         pending.run();
      }

      DispatchRunnable task = new DispatchRunnable((LifecycleRegistry)this.first, event);
      this.third = task;
      ((Handler)this.second).postAtFrontOfQueue(task);
   }

   /**
    * The value is the database; a DbTask with it, the key in third and the entry in second is
    * queued on the writer's executor, and null returns before the write runs.
    */
   @Override
   public final Object apply(Object value) {
      LogWriter writer = (LogWriter)this.first;
      SQLiteDatabase database = (SQLiteDatabase)value;
      LogEntry entry = (LogEntry)this.second;
      String key = (String)this.third;
      writer.getClass();
      DbTask task = new DbTask(20, database, key, entry);
      writer.executor.execute(task);
      return null;
   }

   /**
    * Derives a job ID from context data, skips scheduling when an equal or later attempt is
    * already pending unless force is set, then schedules the upload with a delay from the config
    * and the backend's next request time.
    */
   public final void schedule(TransportContext context, int attemptNumber, boolean force) {
      SchedulerConfig policy = (SchedulerConfig)this.third;
      Context appContext;
      ComponentName serviceName = new ComponentName(appContext = (Context)this.first, JobInfoSchedulerService.class);
      JobScheduler jobScheduler = (JobScheduler)appContext.getSystemService("jobscheduler");
      // The job ID is the Adler32 checksum of the package name, the UTF-8 backend name, the
      // priority as four big-endian bytes and the extras if any, cut to an int, so equal inputs
      // give the same ID.
      Adler32 checksum = new Adler32();
      checksum.update(appContext.getPackageName().getBytes(Charset.forName("UTF-8")));
      String backendName = context.getBackendName();
      checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
      ByteBuffer priorityBytes = ByteBuffer.allocate(4);
      Priority priority = context.getPriority();
      checksum.update(priorityBytes.putInt(PriorityMapping.toInt(priority)).array());
      byte[] extras = context.getExtras();
      if (extras != null) {
         checksum.update(extras);
      }
      int jobId = (int)checksum.getValue();
      checkPending: {
         // Without force, pending jobs are scanned until one has this ID; if its stored
         // attemptNumber is at least the requested one, nothing is scheduled. A pending attempt 3
         // blocks attempt 2; a pending attempt 1 lets attempt 2 replace it.
         if (!force) {
            Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
            JobInfo info;
            int scheduledAttempt;
            do {
               if (!iterator.hasNext()) {
                  break checkPending;
               }
               info = iterator.next();
               scheduledAttempt = info.getExtras().getInt("attemptNumber");
            } while (info.getId() != jobId);
            if (scheduledAttempt >= attemptNumber) {
               RuntimeUtils.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", context);
               return;
            }
         }
      }
      // The next request time comes from the database, 0 when no row matches this backend and
      // priority; the cursor is closed in every case.
      Cursor cursor = ((DatabaseProvider)this.second).getDatabase()
              .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
              new String[]{backendName, String.valueOf(PriorityMapping.toInt(priority))});
      Long nextRequest;
      try {
         if (cursor.moveToNext()) {
            nextRequest = cursor.getLong(0);
         } else {
            nextRequest = 0L;
         }
      } finally {
         cursor.close();
      }
      long nextRequestMs = nextRequest;
      JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceName);
      // The delay comes from the config using priority, that time and the attempt number; it is
      // computed again for the log line.
      builder.setMinimumLatency(policy.getScheduleDelay(priority, nextRequestMs, attemptNumber));
      Set flags = policy.getFlags(priority);
      // An unmetered requirement sets network type 2 (unmetered); otherwise type 1 (any network)
      // still requires a connection.
      if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
         builder.setRequiredNetworkType(2);
      } else {
         builder.setRequiredNetworkType(1);
      }
      if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
         builder.setRequiresCharging(true);
      }
      if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
         builder.setRequiresDeviceIdle(true);
      }
      // The bundle records attempt, backend, priority and Base64 extras; the pending-job scan
      // above reads attemptNumber back from it.
      PersistableBundle bundle = new PersistableBundle();
      bundle.putInt("attemptNumber", attemptNumber);
      bundle.putString("backendName", backendName);
      bundle.putInt("priority", PriorityMapping.toInt(priority));
      if (extras != null) {
         bundle.putString("extras", Base64.encodeToString(extras, 0));
      }
      builder.setExtras(bundle);
      Object[] logArgs = {context, jobId, policy.getScheduleDelay(priority, nextRequestMs, attemptNumber), nextRequest, attemptNumber};
      String tag = RuntimeUtils.tag("JobInfoScheduler");
      if (Log.isLoggable(tag, 3)) {
         Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                 logArgs));
      }
      // Scheduling under an existing job ID replaces that job.
      jobScheduler.schedule(builder.build());
   }

   /**
    * Builds one adapter_status report: query ID, request details, latency and status code; on
    * error, the error's code and the first regex match in its message; then the name and versions
    * of the first registered adapter in the request's class list.
    */
   public final void logAdapterStatus(AdRequestInfo info, AdRequest config, int statusCode, AdapterException error, long latency) {
      MultiHandler handler = ((ReportFactory)this.third).create();
      handler.putEntry("gqi", info.queryId);
      handler.logAdRequest(config);
      handler.putEntry("action", "adapter_status");
      handler.putEntry("adapter_l", String.valueOf(latency));
      handler.putEntry("sc", Integer.toString(statusCode));
      AdapterInfo adapter = null;
      if (error != null) {
         handler.putEntry("arec", Integer.toString(error.details.code));
         ErrorCodeExtractor extractor = (ErrorCodeExtractor)this.first;
         String message = error.getMessage();
         Pattern pattern = extractor.pattern;
         Matcher matcher;
         String errorCode;
         // A null pattern, a null message or no match leaves the areec entry out.
         if (pattern != null && message != null && (matcher = pattern.matcher(message)).find()) {
            errorCode = matcher.group();
         } else {
            errorCode = null;
         }
         if (errorCode != null) {
            handler.putEntry("areec", errorCode);
         }
      }

      AdapterRegistry registry = (AdapterRegistry)this.second;
      // Class names are tried in list order and the first registered one wins; if none is found,
      // no adapter entries are added.
      for (String className : (List<String>) config.adapterClassNames) {
         AdapterInfo found = registry.find(className);
         if (found != null) {
            adapter = found;
            break;
         }
      }

      if (adapter != null) {
         handler.putEntry("ancn", adapter.name);
         VersionInfo version = adapter.version;
         if (version != null) {
            handler.putEntry("adapter_v", version.toString());
         }
         VersionInfo sdkVersion = adapter.sdkVersion;
         if (sdkVersion != null) {
            handler.putEntry("adapter_sv", sdkVersion.toString());
         }
      }

      handler.scheduleFetch();
   }

   /**
    * Keeps three kind-15 parallel lists sorted by primary then secondary: names in first,
    * primaries in third, secondaries in second. The entry goes before the first existing pair it
    * is strictly below, so equal pairs keep insertion order. Primaries 1, 2, 2 with secondaries 0,
    * 5, 9 put (2, 7) at index 2.
    */
   public final void insertSorted(String name, double primary, double secondary) {
      ArrayList secondaryValues = (ArrayList)this.second;
      ArrayList primaryValues = (ArrayList)this.third;
      int index = 0;
      ArrayList names;
      while (true) {
         names = (ArrayList)this.first;
         if (index >= names.size()) {
            break;
         }

         double existingPrimary = (Double)primaryValues.get(index);
         double existingSecondary = (Double)secondaryValues.get(index);
         if (primary < existingPrimary || existingPrimary == primary && secondary < existingSecondary) {
            break;
         }

         index++;
      }

      names.add(index, name);
      primaryValues.add(index, Double.valueOf(primary));
      secondaryValues.add(index, Double.valueOf(secondary));
   }

   /**
    * Copies touch input, runs queued async tasks, advances the scene by the elapsed milliseconds,
    * then clears this frame's key hits; the input state in third comes from create.
    */
   public final void update() {
      ThemeColors.setRendering(true);
      KeyStates input = (KeyStates)this.third;
      int pointerIndex = 0;
      while (true) {
         if (pointerIndex >= 4) {
            input.getClass();
            break;
         }
         StateHolder pointer = ((StateHolder[])input.touchStates)[pointerIndex];
         GameHost source = GameHost.instance;
         float[] xs = (float[])pointer.first;
         boolean[] buttons = (boolean[])pointer.fourth;
         float[] ys = (float[])pointer.second;
         float[] pressures = (float[])pointer.third;
         // Only touch state 0 is filled, with two positions and 32 button flags; at index 1 the
         // loop breaks, so the other three states keep their old values.
         if (pointerIndex != 0) {
            source.getClass();
            break;
         }
         float[] touchX = source.touchX;
         xs[0] = touchX[0];
         float[] touchY = source.touchY;
         ys[0] = touchY[0];
         float[] touchPressure = source.touchPressure;
         pressures[0] = touchPressure[0];
         xs[1] = touchX[1];
         ys[1] = touchY[1];
         pressures[1] = touchPressure[1];
         for (int button = 0; button < 32; button++) {
            buttons[button] = source.touchDown[button];
         }
         for (int button = 0; button < 32; button++) {
            // Buttons map to keys 256 to 287. press fires only on an up-to-down change, so a held
            // button registers once; release just clears the flag.
            int key = pointerIndex * 32 + 256 + button;
            boolean pressed = buttons[button];
            boolean[] down = (boolean[])input.down;
            if (pressed) {
               if (!down[key]) {
                  down[key] = true;
                  input.press(key);
               }
            } else {
               down[key] = false;
            }
         }
         pointerIndex++;
      }

      AppState app = ThemeColors.app;
      app.getClass();
      // Tasks run only when none is active. The index advances only if activeTask is still set
      // after process(); otherwise the same index is processed again. activeTask is null once the
      // walk ends.
      if (AsyncUtil.activeTask == null) {
         int taskIndex = 0;
         while (true) {
            ArrayHolder tasks = AsyncUtil.tasks;
            if (taskIndex >= tasks.count) {
               break;
            }
            (AsyncUtil.activeTask = ((PendingTask[])tasks.items)[taskIndex]).process();
            if (AsyncUtil.activeTask != null) {
               taskIndex++;
            }
         }

         AsyncUtil.activeTask = null;
      }

      int now = ThemeColors.currentMillis();
      // elapsed is the time since the previous update or resume: 5030 after 4990 gives 40.
      int elapsed = (int)((now - app.lastTime) * 1.0F);
      app.lastTime = now;
      SceneNode scene = ResourceLoader.currentScene;
      if (scene != null) {
         scene.beforeUpdate();
      }

      // The back request is cleared after the scene's beforeUpdate, so a request from handleResult
      // is visible to that one call.
      ResourceLoader.backRequest.pending = false;
      // A paused app skips the scene update and currency check, but its key hits are still cleared
      // below.
      if (!app.paused) {
         SceneNode activeScene = ResourceLoader.currentScene;
         if (activeScene != null) {
            activeScene.update(elapsed);
         }

         app.timer.getClass();
         // The currency timers are checked once a second, on each whole second of the clock, and on
         // the first frame of a screen shown by this frame's input.
         SceneNode shown = ResourceLoader.currentScene;
         // For example, now 5030 with elapsed 40 compares second 5 against second 4, so the
         // refresh runs.
         if (shown != null && (now / 1000 != (now - elapsed) / 1000 || shown != scene)) {
            shown.refreshCurrency();
         }
      }

      KeyStates events = (KeyStates)this.third;

      // Only keys queued this frame get their hit counts zeroed; then the event and char counts
      // reset to 0.
      for (int eventIndex = 0; eventIndex < events.eventCount; eventIndex++) {
         ((int[])events.hits)[((int[])events.eventKeys)[eventIndex]] = 0;
      }

      events.eventCount = 0;
      events.charCount = 0;
   }

   /**
    * Kind 5 prints the name in first and each value after the head node in second as name{a, b}.
    * Arrays print their contents: deepToString of a one-element wrapper gives [[1, 2]], and the
    * outer brackets are cut, leaving [1, 2]. Other kinds use the default Object form.
    */
   @Override
   public String toString() {
      switch (kind) {
         case 5:
            {
               StringBuilder builder = new StringBuilder(32);
               builder.append((String) this.first);
               builder.append('{');
               ValueNode node = (ValueNode) ((ValueNode) this.second).next;
               String separator = "";
               while (node != null) {
                  Object value = node.value;
                  builder.append(separator);
                  if (value != null && value.getClass().isArray()) {
                     String text = Arrays.deepToString(new Object[]{value});
                     builder.append(text, 1, text.length() - 1);
                  } else {
                     builder.append(value);
                  }
                  node = (ValueNode) node.next;
                  separator = ", ";
               }
               return builder.append('}').toString();
            }
         default:
            return super.toString();
      }
   }

   /**
    * Does nothing while third holds no view, as after the Activity constructor; otherwise hiding
    * runs on the activity's UI thread.
    */
   public void hideLoading() {
      Log.i("HsdpLoadingPanel", "try to hideLoading");
      View loadingView = (View) this.third;
      if (loadingView == null) {
         return;
      }
      ((Activity) this.first).runOnUiThread(new BoundRunnable(this, 12, loadingView));
   }

   // Inverts z with a fixed chain of squarings and multiplications, then encodes y with the sign of x.
   public byte[] encode() {
      // Thirteen ten-limb buffers are allocated; t0 and t1 take turns as source and target so that
      // no square call writes into its own input.
      long[] zInverse = new long[10];
      long[] x = new long[10];
      long[] y = new long[10];
      long[] z2 = new long[10];
      long[] z9 = new long[10];
      long[] z11 = new long[10];
      long[] z2_5_0 = new long[10];
      long[] z2_10_0 = new long[10];
      long[] z2_20_0 = new long[10];
      long[] z2_50_0 = new long[10];
      long[] z2_100_0 = new long[10];
      long[] t0 = new long[10];
      long[] t1 = new long[10];
      long[] z = (long[]) this.third;
      FieldMath.square(z2, z);
      FieldMath.square(t1, z2);
      FieldMath.square(t0, t1);
      FieldMath.multiply(z9, t0, z);
      FieldMath.multiply(z11, z9, z2);
      FieldMath.square(t0, z11);
      FieldMath.multiply(z2_5_0, t0, z9);
      // Five squarings of z2_5_0, then a product with it, give z2_10_0.
      FieldMath.square(t0, z2_5_0);
      FieldMath.square(t1, t0);
      FieldMath.square(t0, t1);
      FieldMath.square(t1, t0);
      FieldMath.square(t0, t1);
      FieldMath.multiply(z2_10_0, t0, z2_5_0);
      // Two squarings plus four loop passes of two make ten before the product with z2_10_0.
      FieldMath.square(t0, z2_10_0);
      FieldMath.square(t1, t0);
      int step = 2;
      for (int i = 2; i < 10; i += 2) {
         FieldMath.square(t0, t1);
         FieldMath.square(t1, t0);
      }
      FieldMath.multiply(z2_20_0, t1, z2_10_0);
      // Two plus nine passes of two make twenty; the product with z2_20_0 is left in t0.
      FieldMath.square(t0, z2_20_0);
      FieldMath.square(t1, t0);
      for (int i = 2; i < 20; i += 2) {
         FieldMath.square(t0, t1);
         FieldMath.square(t1, t0);
      }
      FieldMath.multiply(t0, t1, z2_20_0);
      // Ten more squarings of that product, then z2_10_0, give z2_50_0.
      FieldMath.square(t1, t0);
      FieldMath.square(t0, t1);
      for (int i = 2; i < 10; i += 2) {
         FieldMath.square(t1, t0);
         FieldMath.square(t0, t1);
      }
      FieldMath.multiply(z2_50_0, t0, z2_10_0);
      // Fifty squarings: two here and twenty-four passes of two.
      FieldMath.square(t0, z2_50_0);
      FieldMath.square(t1, t0);
      for (int i = 2; i < 50; i += 2) {
         FieldMath.square(t0, t1);
         FieldMath.square(t1, t0);
      }
      FieldMath.multiply(z2_100_0, t1, z2_50_0);
      // One hundred squarings: two here and forty-nine passes of two.
      FieldMath.square(t1, z2_100_0);
      FieldMath.square(t0, t1);
      for (int i = 2; i < 100; i += 2) {
         FieldMath.square(t1, t0);
         FieldMath.square(t0, t1);
      }
      FieldMath.multiply(t1, t0, z2_100_0);
      FieldMath.square(t0, t1);
      FieldMath.square(t1, t0);
      // step is still 2 from its declaration, so this loop also makes twenty-four passes; with the
      // two squarings above that gives fifty before the product with z2_50_0.
      for (; step < 50; step += 2) {
         FieldMath.square(t0, t1);
         FieldMath.square(t1, t0);
      }
      FieldMath.multiply(t0, t1, z2_50_0);
      // Five final squarings and the product with z11 yield zInverse.
      FieldMath.square(t1, t0);
      FieldMath.square(t0, t1);
      FieldMath.square(t1, t0);
      FieldMath.square(t0, t1);
      FieldMath.square(t1, t0);
      FieldMath.multiply(zInverse, t1, z11);
      // Both coordinates are scaled by zInverse before encoding.
      FieldMath.multiply(x, (long[]) this.first, zInverse);
      FieldMath.multiply(y, (long[]) this.second, zInverse);
      byte[] encoded = FieldMath.toBytes(y);
      // The lowest bit of x's first encoded byte is XORed into the top bit of y's last byte.
      encoded[31] ^= (FieldMath.toBytes(x)[0] & 1) << 7;
      return encoded;
   }

   /**
    * Expects first to hold the request holder from the kind-18 constructor.
    */
   public final AdRequestInfo getRequestInfo() {
      return (AdRequestInfo)((AdRequestHolder)this.first).request.info;
   }

   /**
    * Stores the three slots as given under any kind.
    */
   public ServiceHolder(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Leaves all slots null; the boolean only selects this overload.
    */
   public ServiceHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Kind 17 holds the mediation listener that the ad failure callbacks forward to.
    */
   public ServiceHolder(MediationListener listener) {
      this.kind = 17;
      this.first = listener;
   }

   /**
    * Kind 16 holds two value references in first and second; third stays null.
    */
   public ServiceHolder(ValueRef first, ValueRef second) {
      this.kind = 16;
      this.first = first;
      this.second = second;
   }

   public ServiceHolder(AdRequestHolder holder, AdRequest config, String adapterClassName) {
      this.kind = 18;
      this.first = holder;
      this.second = config;
      // A null adapter class name falls back to a fixed default class name.
      this.third = adapterClassName == null ? "com.google.ads.mediation.admob.AdMobAdapter" : adapterClassName;
   }

   public ServiceHolder(Activity activity) {
      this.kind = 14;
      this.third = null;
      this.first = activity;
      // Kind 14 keeps the activity and its window manager; third, the view hideLoading hides,
      // starts null.
      this.second = (WindowManager) activity.getSystemService("window");
   }

   public ServiceHolder(ParcelOwner owner, Executor source) {
      this.kind = 24;
      // Kind 24 is the layout loadWithCache reads: owner in first, executor in second, and a new
      // cache index in third.
      this.third = new CacheIndex(13);
      this.first = owner;
      this.second = source;
   }

   public ServiceHolder(Context context, LocationManager locationManager) {
      this.kind = 9;
      // Kind 9 keeps the context and location manager with an empty location cache.
      this.third = new LocationCache();
      this.first = context;
      this.second = locationManager;
   }

   public ServiceHolder(String value, int kind) {
      this.kind = kind;
      // Kind 13 builds a format with container MIME video/mp2t and the given sample MIME, which
      // init later pushes to its track. Any other kind makes one head node shared by second and
      // third, with value as the name toString prints.
      switch (kind) {
         case 13:
            {
               StreamFormatBuilder builder = new StreamFormatBuilder();
               builder.setContainerMime("video/mp2t");
               builder.setSampleMime(value);
               this.first = new StreamFormat(builder);
               return;
            }
         default:
            this.third = this.second = new ValueNode(6, false);
            this.first = value;
            return;
      }
   }
}
