/*
 * Holds process-wide static helpers plus an abstract contract whose playback and input-filter
 * methods subclasses implement. The helpers cover main-thread and Handler access, regex matching
 * of ad unit ids held in JSON, Base64 decoding, reading integer and text values from metadata data
 * atoms into ID3 frames, building a channel from a capacity and overflow policy, and tagged
 * logging. A persisted timer store links the remaining methods: loadConfigStore fills the static
 * store from the "bon" entry of ResourceLoader.n, and saveConfigEntry and clearStoredSlot change
 * keys "b"+slot and write back through saveConfigStore. tryConsume reads a slot, compares it with
 * the current time from ThemeColors.f(), updates amounts in JsonUtils.appConfig, and may call
 * scheduleNotifications, which rewrites slot 1 and sets five alarms.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;

import com.sgg.mega.MonkeyGame;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Subclasses supply stop, release, mute, pause and input filtering; every other member is static
 * and shared across the process.
 */
public abstract class RuntimeUtils {

  /**
   * Null until the first loadConfigStore call; every store accessor except saveConfigStore loads
   * it first if needed. It maps "b"+slot to a fixed-width timestamp string.
   */
  public static JsonObject store;

  /**
   * Period that tryConsume adds to slot 0's due time for each increment; createDefaultEntry also
   * uses it as the first delay, passed as the second argument of addOffset.
   */
  public static int baseValue = 30;

  /**
   * Upper bound for amount 1 in tryConsume; once it is reached, slot 0 is cleared.
   */
  public static int maxValue = 5;

  /**
   * Added to amount 1 once per elapsed baseValue period, then capped at maxValue.
   */
  public static int increment = 1;

  /**
   * Cache used by getAudioManager, which reads and writes it under the class lock.
   */
  public static AudioManager audioManager;

  /**
   * Filled lazily from the main Looper on the first isMainThread call.
   */
  public static Thread mainThread;

  /**
   * Delay in hours between notifications: alarm count (0 to 4) fires after intervalHours * (count
   * + 1) hours, so 24 gives 24, 48, 72, 96 and 120 hours. It is also the first addOffset argument
   * for slot 1.
   */
  public static int intervalHours = 24;

  /**
   * Added to amount 0 when slot 1 comes due; it must be positive for createDefaultEntry to create
   * slot 1 at all.
   */
  public static int offset = 25;

  public static int levelReward = 10;

  public static int rateReward = 50;

  /**
   * Volatile so the unlocked null check in getMainHandler sees a Handler fully built by another
   * thread.
   */
  public static volatile Handler mainHandler;
  public static final Object mainHandlerLock = new Object();

  public static final aq2 roundingLimiter = new aq2(13);

  public static final m63 sizeLimiter = new m63(11);

  public static final iy3 completingAlreadyState = new iy3("COMPLETING_ALREADY", 3);

  public static final iy3 completingWaitingChildrenState = new iy3("COMPLETING_WAITING_CHILDREN", 3);

  public static final iy3 completingRetryState = new iy3("COMPLETING_RETRY", 3);

  public static final iy3 tooLateToCancelState = new iy3("TOO_LATE_TO_CANCEL", 3);

  public static final iy3 sealedState = new iy3("SEALED", 3);

  public static final EmptyJobState disabledConfig = new EmptyJobState(false);

  public static final EmptyJobState enabledConfig = new EmptyJobState(true);

  public static final jk1 afsCsaExperimentId = new jk1("gads:afs:csa:experiment_id", "", 4, 10);

  public static final jk1 appIndexExperimentId = new jk1("gads:app_index:experiment_id", "", 4, 10);

  public static final jk1 blockAutoclicksExperimentId = new jk1("gads:block_autoclicks_experiment_id", "", 4, 10);

  public static final jk1 sdkCoreExperimentId = new jk1("gads:sdk_core_experiment_id", "", 4, 10);

  public static final jk1 spamAppContextExperimentId = new jk1("gads:spam_app_context:experiment_id", "", 4, 10);

  public static final jk1 temporaryExperimentId1 = new jk1("gads:temporary_experiment_id:1", "", 4, 10);

  public static final jk1 temporaryExperimentId10 = new jk1("gads:temporary_experiment_id:10", "", 4, 10);

  public static final jk1 temporaryExperimentId11 = new jk1("gads:temporary_experiment_id:11", "", 4, 10);

  public static final jk1 temporaryExperimentId12 = new jk1("gads:temporary_experiment_id:12", "", 4, 10);

  public static final jk1 temporaryExperimentId13 = new jk1("gads:temporary_experiment_id:13", "", 4, 10);

  public static final jk1 temporaryExperimentId14 = new jk1("gads:temporary_experiment_id:14", "", 4, 10);

  public static final jk1 temporaryExperimentId15 = new jk1("gads:temporary_experiment_id:15", "", 4, 10);

  public static final jk1 temporaryExperimentId2 = new jk1("gads:temporary_experiment_id:2", "", 4, 10);

  public static final jk1 temporaryExperimentId3 = new jk1("gads:temporary_experiment_id:3", "", 4, 10);

  public static final jk1 temporaryExperimentId4 = new jk1("gads:temporary_experiment_id:4", "", 4, 10);

  public static final jk1 temporaryExperimentId5 = new jk1("gads:temporary_experiment_id:5", "", 4, 10);

  public static final jk1 temporaryExperimentId6 = new jk1("gads:temporary_experiment_id:6", "", 4, 10);

  public static final jk1 temporaryExperimentId7 = new jk1("gads:temporary_experiment_id:7", "", 4, 10);

  public static final jk1 temporaryExperimentId8 = new jk1("gads:temporary_experiment_id:8", "", 4, 10);

  public static final jk1 temporaryExperimentId9 = new jk1("gads:temporary_experiment_id:9", "", 4, 10);

  public static final jk1 coreWebviewExperimentId = new jk1("gads:corewebview:experiment_id", "", 4, 10);

  public static int[] values;

  public static int lastStatus;

  public static int lastId;

  public abstract void stop();

  public abstract void release();

  public abstract void setMuted(boolean muted);

  public abstract void setPaused(boolean paused);

  public abstract InputFilter[] filterInput(InputFilter[] inputFilterArr);

  /**
   * Compares by identity with the main Looper's thread, which is looked up once and cached.
   */
  public static boolean isMainThread(Thread thread) {
    if (mainThread == null) {
      mainThread = Looper.getMainLooper().getThread();
    }
    return thread == mainThread;
  }

  /**
   * Shifts indexes 0 to 5 up by two (for example 3 gives 5); any other input, including negatives,
   * gives 0.
   */
  public static int mapIndexToCode(int i) {
    switch (i) {
      case 0:
        return 2;
      case 1:
        return 3;
      case 2:
        return 4;
      case 3:
        return 5;
      case 4:
        return 6;
      case 5:
        return 7;
      default:
        return 0;
    }
  }

  /**
   * Double-checked locking: the first check skips the lock once the Handler exists, and the second
   * check inside the lock makes sure two racing threads build only one Handler.
   */
  public static Handler getMainHandler() {
    if (mainHandler == null) {
      synchronized (mainHandlerLock) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }

    return mainHandler;
  }

  /**
   * Throws ArithmeticException when exact is false and returns quietly otherwise.
   */
  public static void checkExact(boolean exact) {
    if (!exact) {
      throw new ArithmeticException(
        "mode was UNNECESSARY, but rounding was necessary");
    }
  }

  /**
   * Returns true on the first pattern that matches at the start of text. lookingAt does not need
   * the whole text to match, so pattern "ab" matches "abc" but not "xab". The case-insensitive
   * flag is read again for each pattern. A pattern that does not compile is logged and skipped,
   * and a null array or null text gives false.
   */
  public static boolean hasMatchingRegex(JSONArray array, String text) {
    if (array == null || text == null) return false;
    for (int i = 0; i < array.length(); i++) {
      String regexStr = array.optString(i);
      try {
        Flag caseInsensitiveFlag = Flags.rtbRegexCaseInsensitive;
        boolean matches = ((Boolean) ServiceRegistry.instance.flags.get(caseInsensitiveFlag)).booleanValue()
          ? Pattern.compile(regexStr, Pattern.CASE_INSENSITIVE).matcher(text).lookingAt()
          : Pattern.compile(regexStr).matcher(text).lookingAt();
        if (matches) return true;
      } catch (PatternSyntaxException e) {
        AdLog.error("RtbAdapterMap.hasAtleastOneRegexMatch", e);
      }
    }
    return false;
  }

  public static byte[] decodeBytes(String input, boolean useBase64Url) {
    AlphabetCodec codec;
    if (useBase64Url) {
      codec = AlphabetCodec.BASE64_URL;
      // Rebuilds the URL-safe codec with no padding character, so input without trailing padding
      // still decodes.
      if (codec.paddingChar != null) {
        codec = new Base64Codec(codec.alphabet, null);
      }
    } else {
      codec = AlphabetCodec.BASE64;
    }

    // An empty result from non-empty input counts as a decode failure and throws; empty
    // input returns the empty array.
    byte[] decoded = codec.decode(input);
    if (decoded.length == 0 && input.length() > 0) {
      he0.j("Unable to decode ".concat(input));
      return null;
    }
    return decoded;
  }

  /**
   * Scans keys and values in step up to the shorter length and returns the value of the first key
   * equal to value. A null value matches only a null key. With keys {"a","b"} and values {"1"},
   * count is 1, so "b" gives null.
   */
  public static String findMappedValue(String value, String[] keys, String[] values) {
    int count = Math.min(keys.length, values.length);

    for (int i = 0; i < count; i++) {
      String key = keys[i];

      if (value == null && key == null) {
        return values[i];
      }

      if (value != null && value.equals(key)) {
        return values[i];
      }
    }

    return null;
  }

  /**
   * The first int read is the atom size and the second must equal the data-atom type constant.
   * After G(8), dataAtomSize - 16 is passed to l as the text length. The offset argument is used
   * only in the failure log.
   */
  public static TextInformationFrame parseTextAttribute(int offset, String mimeType, ParsableByteArray input) {
    int dataAtomSize = input.b();
    int id = input.b();
    if (id == 1684108385) {
      input.G(8);

      String value = input.l(dataAtomSize - 16);
      return new TextInformationFrame(mimeType, null, is3.of(value));
    } else {
      ExoLog.w("MetadataUtil", "Failed to parse text attribute: ".concat(Value.fourCharString(offset)));
      return null;
    }
  }

  /**
   * parseDataAtomInt returns -1 on failure. With isIntegerFrame the value is capped at 1, so 5
   * becomes 1 and 0 stays 0, while -1 stays negative and still takes the failure path. The result
   * is a text frame, or a comment frame with language "und".
   */
  public static Id3Frame parseUint8Attribute(int type, String localeValue, ParsableByteArray data, boolean isTextInformationFrame, boolean isIntegerFrame) {
    int i = parseDataAtomInt(data);

    if (isIntegerFrame) {
      i = Math.min(1, i);
    }

    if (i >= 0) {
      return isTextInformationFrame
        ? new TextInformationFrame(localeValue, null, is3.of(Integer.toString(i)))
        : new CommentFrame("und", localeValue, Integer.toString(i));
    }

    ExoLog.w("MetadataUtil", "Failed to parse uint8 attribute: " + Value.fourCharString(type));
    return null;
  }

  /**
   * Chooses a reader from the payload size, which is the atom size minus 16. Sizes 1, 2 and 3 each
   * use their own reader. Size 4 is read only when I() & 0x80 is zero, so a negative 32-bit value
   * is never returned. Any other size, a wrong type constant, or size 4 with that bit set logs and
   * returns -1, the value callers treat as failure.
   */
  public static int parseDataAtomInt(ParsableByteArray data) {
    int atomSize = data.b();
    int id = data.b();
    if (id == 1684108385) {
      data.G(8);
      int size = atomSize - 16;

      switch (size) {
        case 1:
          return data.K();
        case 2:
          return data.L();
        case 3:
          return data.O();
        case 4:
          if ((data.I() & 0x80) == 0) {
            return data.h();
          }
          break;
      }
    }
    ExoLog.w("MetadataUtil", "Failed to parse data atom to int");
    return -1;
  }

  /**
   * Needs the data-atom type and a size of at least 22. After G(10) it reads index and count.
   * Index 3 with count 12 gives "3/12"; count 0 gives "3". An index of 0 or less logs and returns
   * null.
   */
  public static TextInformationFrame parseIndexCountAttribute(int mimeType, String text, ParsableByteArray media) {
    int dataAtomSize = media.b();

    if (media.b() == 1684108385 && dataAtomSize >= 22) {
      media.G(10);
      int index = media.L();
      if (index > 0) {
        String sb = String.valueOf(index);
        int count = media.L();
        if (count > 0) {
          sb = sb + "/" + count;
        }

        return new TextInformationFrame(text, null, is3.of(sb));
      }
    }
    ExoLog.w("MetadataUtil", "Failed to parse index/count attribute: ".concat(Value.fourCharString(mimeType)));
    return null;
  }

  public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, int flags) {
    // Bit 2 of flags replaces the caller's overflow policy with SUSPEND. For example, capacity 8
    // with DROP_LATEST gives ConflatedBufferedChannel(8, DROP_LATEST) when flags is 0, but
    // BufferedChannel(8) when flags is 2.
    BufferOverflow bufferOverflow = (flags & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow;
    switch (capacity) {
      case 0:
        return bufferOverflow == BufferOverflow.SUSPEND
          ? new BufferedChannel(0)
          : new ConflatedBufferedChannel(1, bufferOverflow);

      // For CONFLATED, only the default policy is accepted; it becomes a one-slot buffer that
      // drops the oldest element. Any other policy throws.
      case -1:
        if (bufferOverflow == BufferOverflow.SUSPEND) {
          return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST);
        } else {
          he0.j("CONFLATED capacity cannot be used with non-default onBufferOverflow");
          return null;
        }

      // Capacity -2 with SUSPEND uses the size held in td.b. Any other policy gets a one-slot
      // buffer that keeps the given policy.
      case -2:
        if (bufferOverflow == BufferOverflow.SUSPEND) {
          Object channelFactory = BufferedChannel.factory;
          int b = td.b;
          return new BufferedChannel(b);
        } else {
          return new ConflatedBufferedChannel(1, bufferOverflow);
        }

      // Integer.MAX_VALUE always gives an unbounded BufferedChannel, whatever the overflow policy.
      case Integer.MAX_VALUE:
        return new BufferedChannel(Integer.MAX_VALUE);

      default:
        return bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(capacity) : new ConflatedBufferedChannel(capacity, bufferOverflow);
    }

  }

  /**
   * Level 3 is Log.DEBUG. The message is formatted only when that level is enabled for the
   * prefixed tag, so disabled logging skips the formatting work.
   */
  public static void logDebug(String tag, String format, Object message) {
    tag = tag(tag);
    if (Log.isLoggable(tag, 3)) {
      Log.d(tag, String.format(format, message));
    }

  }

  /**
   * Level 6 is Log.ERROR; the prefixed tag is checked the same way as in logDebug.
   */
  public static void logError(String tag, String message, Exception e) {
    tag = tag(tag);
    if (Log.isLoggable(tag, 6)) {
      Log.e(tag, message, e);
    }

  }

  /**
   * Before API 26, Android rejects log tags longer than 23 characters. "TRuntime." takes 9 of
   * them, so a 20-character tag becomes 29 characters and is cut to 23. From API 26 on, the full
   * prefixed tag is kept.
   */
  public static String tag(String tag) {
    if (Build.VERSION.SDK_INT < 26) {
      tag = "TRuntime.".concat(tag);
      return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    return "TRuntime.".concat(tag);
  }

  /**
   * Adds up element hash codes, counting null as 0, so the result does not depend on iteration
   * order. Overflow wraps silently, following int arithmetic.
   */
  public static int setHashCode(Set set) {
    int hashCode = 0;
    for (Object value : set) {
      hashCode += value != null ? value.hashCode() : 0;
    }

    return hashCode;
  }

  /**
   * Removes key "b"+slot and writes the store back only when the key was present; a missing key
   * causes no write.
   */
  public static void clearStoredSlot(int slot) {
    if (store == null) {
      loadConfigStore();
    }

    String key = "b" + slot;
    if (store.entries.containsKey(key)) {
      store.n(key);
      saveConfigStore();
    }

  }


  /**
   * Reads fields at fixed positions in the layout that saveConfigEntry writes: year at 0-4, month
   * 5-7, day 8-10, hour 11-13, minute 14-16, second 17-19, and zoneOffset 20-23. A shorter string
   * keeps defaults for the fields it lacks, so a 10-character value leaves the time at 0. A
   * missing or empty entry gives null. Non-numeric text makes Integer.parseInt throw
   * NumberFormatException.
   */
  public static SimpleDateTime loadConfigEntry(int index) {
    if (store == null) {
      loadConfigStore();
    }

    String data = store.getString("b" + index, "");
    if (data.length() > 0) {
      SimpleDateTime result = new SimpleDateTime();
      result.year = 0;
      result.month = 1;
      result.day = 1;
      result.hour = 0;
      result.minute = 0;
      result.second = 0;
      result.zoneOffset = 0;

      if (data.length() >= 4) {
        result.year = Integer.parseInt(ReflectUtil.substring(data, 0, 4).trim());
      }

      if (data.length() >= 7) {
        result.month = Integer.parseInt(ReflectUtil.substring(data, 5, 7).trim());
      }

      if (data.length() >= 10) {
        result.day = Integer.parseInt(ReflectUtil.substring(data, 8, 10).trim());
      }

      if (data.length() >= 13) {
        result.hour = Integer.parseInt(ReflectUtil.substring(data, 11, 13).trim());
      }

      if (data.length() >= 16) {
        result.minute = Integer.parseInt(ReflectUtil.substring(data, 14, 16).trim());
      }

      if (data.length() >= 19) {
        result.second = Integer.parseInt(ReflectUtil.substring(data, 17, 19).trim());
      }

      if (data.length() >= 23) {
        result.zoneOffset = Integer.parseInt(ReflectUtil.substring(data, 20, 23).trim());
      }

      return result;
    }

    return null;

  }

  /**
   * Slot 0 is due baseValue (second addOffset argument) from now. Slot 1 is due intervalHours
   * (first argument) from now, only when intervalHours and offset are positive and
   * ResourceLoader.language is not negative. Otherwise the result is null.
   */
  public static SimpleDateTime createDefaultEntry(int slot) {
    SimpleDateTime result;
    if (slot == 0) {
      result = new SimpleDateTime();
      result.setFields(ThemeColors.f());
      result.addOffset(0, baseValue);
      return result;
    } else if (slot == 1) {
      if (intervalHours > 0 && offset > 0 && ResourceLoader.language >= 0) {
        result = new SimpleDateTime();
        result.setFields(ThemeColors.f());
        result.addOffset(intervalHours, 0);
        return result;
      } else {
        return null;
      }
    } else {
      return null;
    }

  }

  /**
   * Runs the inverse of saveConfigStore: decode the "bon" text, transform it with ResourceLoader.j
   * and key x, then ReflectUtil.c. Empty content becomes "{}", so store is a non-null object after
   * this call even when nothing was saved.
   */
  public static void loadConfigStore() {
    String data = SaveTextCodec.decode(ResourceLoader.n.getString("bon", ""));
    String rawData = ResourceLoader.j(data, ResourceLoader.x);
    String content = ReflectUtil.c(rawData);
    if (content.length() == 0) {
      content = "{}";
    }

    store = (JsonObject) ReflectUtil.asInstance(JsonObject.class, JsonReader.parse(content));
  }

  /**
   * Returns true when the slot's entry exists and its time has passed. Slot 0 adds increment once
   * per elapsed period. For example, with amount 2, maxValue 5 and the current time a little over
   * one period past the due time, the loop gives 3 and then 4, then stops because the next due
   * time is in the future. Amount 4 is stored and the advanced entry is saved. Reaching 5 clears
   * the slot instead.
   */
  public static boolean tryConsume(int kind) {
    SimpleDateTime entry = loadConfigEntry(kind);
    if (entry != null) {
      SimpleDateTime getDateTime = new SimpleDateTime();
      getDateTime.setFields(ThemeColors.f());
      if (getDateTime.compareTo(entry) >= 0) {
        if (kind == 0) {
          int currentValue = JsonUtils.appConfig.getAmount(1);

          // Add one increment per elapsed period until the cap is reached
          while (currentValue < maxValue && getDateTime.compareTo(entry) >= 0) {
            currentValue = RangesKt.coerceAtMost(currentValue + increment, maxValue);
            entry.addOffset(0, baseValue);
          }

          JsonUtils.appConfig.setAmount(1, currentValue);
          if (currentValue < maxValue) {
            saveConfigEntry(kind, entry);
          } else {
            clearStoredSlot(kind);
          }

          return true;
        } else if (kind == 1) {
          ParamsBuilder config = JsonUtils.appConfig;

          // A negative sum, from a negative amount or int overflow, is stored as 0.
          int amount = config.getAmount(0) + offset;

          config.setAmount(0, amount < 0 ? 0 : amount);

          // Passing true renews slot 1 even though it still holds the entry that just came due.
          scheduleNotifications(true);
        }

        // Kinds other than 0 and 1 with a due entry also return true, with no changes made.
        return true;
      }
    }

    return false;

  }

  /**
   * Serializes the store, applies the inverse transforms of loadConfigStore in reverse order,
   * replaces "bon" in ResourceLoader.n, then calls o() on it.
   */
  public static void saveConfigStore() {
    String data = store.e();
    String localize = ReflectUtil.m(data);
    String content = SaveTextCodec.encode(ResourceLoader.j(localize, ResourceLoader.x));
    JsonMap entries = ResourceLoader.n.entries;
    JsonStringValue value = new JsonStringValue();
    value.setUnescaped(content, true);
    entries.r("bon", value);
    ResourceLoader.n.o();
  }

  /**
   * A null entry returns after the store is loaded, with nothing written. Otherwise the formatted
   * timestamp replaces any existing value for "b"+channel, and the store is saved.
   */
  public static void saveConfigEntry(int channel, SimpleDateTime bytes) {
    if (store == null) {
      loadConfigStore();
    }

    if (bytes == null) return;

    String id = "b" + channel;
    JsonObject target = store;

    // Each field is zero-padded and cut to a fixed width: yyyy-MM-ddTHH:mm:ss.SSS
    String str1 = "000" + bytes.year;

    String str2 = "0" + bytes.month;

    String str3 = "0" + bytes.day;

    String str4 = "0" + bytes.hour;

    String str5 = "0" + bytes.minute;

    String str6 = "0" + bytes.second;

    String str7 = "00" + bytes.zoneOffset;

    float ignored = ReflectUtil.baseValue;

    // Padding first and then keeping only the last characters gives a fixed width: month 3 becomes
    // "03", month 12 becomes "012" and then "12", and year 7 becomes "0007".
    String year = ReflectUtil.substring(str1, -4, str1.length());

    String month = ReflectUtil.substring(str2, -2, str2.length());

    String day = ReflectUtil.substring(str3, -2, str3.length());

    String hour = ReflectUtil.substring(str4, -2, str4.length());

    String minute = ReflectUtil.substring(str5, -2, str5.length());

    String second = ReflectUtil.substring(str6, -2, str6.length());

    String fraction = ReflectUtil.substring(str7, -3, str7.length());

    StringBuilder builder = new StringBuilder();
    builder.append(year);
    builder.append("-");
    builder.append(month);
    builder.append("-");
    builder.append(day);
    // The separators put each field at the fixed positions that loadConfigEntry reads back.
    IntHasher.concat(builder, "T", hour, ":", minute);
    String timestamp = IntHasher.concat(builder, ":", second, ".", fraction);

    JsonMap entries = target.entries;

    JsonStringValue value = new JsonStringValue();
    value.setUnescaped(timestamp, true);

    entries.r(id, value);

    saveConfigStore();
  }

  /**
   * Replaces NotificationScheduler.instance on every call. The rest runs only when forced or when
   * slot 1 is empty. If createDefaultEntry returns null, slot 1 is cleared and no alarms are
   * changed.
   */
  public static void scheduleNotifications(boolean forceCancel) {
    NotificationScheduler.instance = new NotificationScheduler();
    if (forceCancel || loadConfigEntry(1) == null) {
      SimpleDateTime entry = createDefaultEntry(1);
      if (entry == null) {
        clearStoredSlot(1);
      } else {

        // Cancel previously scheduled notification alarms
        for (int requestCode = 0; requestCode < 5; ++requestCode) {
          Context appContext = MonkeyGame.instance;
          PendingIntent existingIntent =
            PendingIntent.getBroadcast(appContext, requestCode,
              new Intent(appContext, MonkeyGame.NotificationPublisher.class),
              PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
          if (existingIntent != null) {
            ((AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE)).cancel(existingIntent);
            existingIntent.cancel();
          }
        }

        saveConfigEntry(1, entry);

        int count = 0;

        // Each alarm uses its own count as both the request code and the id extra, so the five
        // alarms do not replace each other. FLAG_CANCEL_CURRENT replaces any earlier intent with
        // the same code.
        for (; count < 5; ++count) {
          int hours = intervalHours * (count + 1);

          // createDefaultEntry returned non-null, which ensures ResourceLoader.language is not negative
          // here.
          String n = Strings.notificationTitles[ResourceLoader.language];
          String t = Strings.notificationMessages[ResourceLoader.language];

          Context context = MonkeyGame.instance;
          Intent
            intent = new Intent(context, MonkeyGame.NotificationPublisher.class);

          int publisherValue =
            MonkeyGame.NotificationPublisher.a;

          intent.putExtra("nuts_notification_id",
            count);
          intent.putExtra("nuts_notification_has_small_icon",
            true);
          intent.putExtra("nuts_notification_title",
            n);
          intent.putExtra("nuts_notification_text",
            t);
          // The literal 3600L makes the product a long before it is multiplied by 1000, so large
          // delays do not overflow int arithmetic. With intervalHours 24 and count 0, the delay is
          // 86,400,000 ms.
          long millis = System.currentTimeMillis() + hours * 3600L * 1000;

          AlarmManager
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
          PendingIntent
            alarmIntent = PendingIntent.getBroadcast(context, count, intent,
            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          // RTC uses wall-clock time and does not wake a sleeping device; on newer API levels, set
          // may deliver the alarm later than requested.
          alarmManager.set(AlarmManager.RTC, millis, alarmIntent);
        }

      }
    }
  }

  /**
   * Sizes the set so expected elements fit without resizing at the default 0.75 load factor. For
   * example, 6 gives 6 / 0.75 + 1 = 9, while 2 gives 3. Values below 3 go to
   * ResourceLoader.checkNonnegative first, and values of 1073741824 or more use Integer.MAX_VALUE.
   */
  public static HashSet newHashSetWithCapacity(int expected) {
    int actual;
    if (expected < 3) {
      ResourceLoader.checkNonnegative("expectedSize", expected);
      actual = expected + 1;
    } else {
      if (expected < 1073741824) {
        actual = (int)((float)expected / 0.75F + 1.0F);
      } else {
        actual = Integer.MAX_VALUE;
      }
    }
    return new HashSet<>(actual);
  }

  /**
   * Returns the field a of an IncompleteStateBox; any other object, including null, is returned
   * unchanged.
   */
  public static final Object unwrap(Object obj) {
    Object result;
    // An IncompleteStateBox with a null field is returned as is.
    if (obj instanceof IncompleteStateBox ex) {
      result = ex.a;
      if (result == null) {
        result = obj;
      }
    } else {
      result = obj;
    }
    return result;
  }

  /**
   * Synchronized, so the cached field is read and filled by one thread at a time.
   */
  public static synchronized AudioManager getAudioManager(Context context) {
    context = context.getApplicationContext();
    if (context != null) {
      audioManager = null;
    }
    AudioManager audioManager2 = audioManager;
    if (audioManager2 != null) {
      return audioManager2;
    }
    Looper myLooper = Looper.myLooper();
    // On a looper thread other than the main one, the lookup runs on ThemeColors.q()'s executor,
    // and the cached field is read after ExoConditionVariable.c() returns.
    if (myLooper != null && myLooper != Looper.getMainLooper()) {
      ExoConditionVariable ExoConditionVariable = new ExoConditionVariable();
      ThemeColors.q()
        .execute(new AudioManagerLookup(context, 20, ExoConditionVariable));
      ExoConditionVariable.block();
      audioManager2 = audioManager;
      if (audioManager2 == null) {
        // throw null raises NullPointerException when the lookup left no AudioManager cached.
        throw null;
      }
      return audioManager2;
    }
    // On the main thread or a thread without a Looper, the service is fetched directly and cached.
    AudioManager audioManager3 =
      (AudioManager) context.getSystemService("audio");
    audioManager = audioManager3;
    if (audioManager3 == null) {
      throw null;
    }
    return audioManager3;
  }

  /**
   * Looks up the "google_app_id" string resource by name in the package resolved from appId.
   */
  public static String getGoogleAppId(Context context, String appId) {
    vk.i(context);
    Resources resources = context.getResources();
    // An empty appId falls back to SaveTextCodec.o(context) as the resource package. An identifier of 0 or a
    // missing resource gives null.
    int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(appId) ? SaveTextCodec.packageName(context) : appId);
    if (identifier == 0) {
      return null;
    }
    try {
      return resources.getString(identifier);
    } catch (Resources.NotFoundException unused) {
      return null;
    }
  }

  /**
   * Returns effective_ad_unit_id from the first entry in the environment's array whose "including"
   * patterns match the ad unit id and whose "excluding" patterns do not. A missing "excluding"
   * array never excludes, and a missing "including" array never matches. No match, a null object
   * or a missing environment gives "".
   */
  public static String findEffectiveAdUnitId(
    JSONObject effectiveAdUnitIdsJson, String requestAdUnitId, String requestEnvironment) {

    if (effectiveAdUnitIdsJson == null) return "";

    JSONArray environmentArray = effectiveAdUnitIdsJson.optJSONArray(requestEnvironment);
    if (environmentArray == null) return "";

    for (int i = 0; i < environmentArray.length(); i++) {
      JSONObject entry = environmentArray.optJSONObject(i);
      if (entry == null) continue;

      JSONArray including = entry.optJSONArray("including");
      JSONArray excluding = entry.optJSONArray("excluding");

      if (hasMatchingRegex(including, requestAdUnitId) && !hasMatchingRegex(excluding, requestAdUnitId)) {
        return entry.optString("effective_ad_unit_id", "");
      }
    }
    return "";
  }

  public static void applyCapabilityFilters(
    int requestMediaType,
    Metadata schedule,
    FormatBuilder request,
    Metadata fps,
    Metadata... media) {

    // A null fps starts as an empty Metadata, so the later c and b calls always have a receiver.
    if (fps == null) {
      fps = new Metadata();
    }

    // Only MdtaMetadataEntry entries, including subclasses, are applied. The capture-fps entry is applied only
    // when requestMediaType is 2.
    if (schedule != null) {
      gs3 listBuilder = is3.r;
      ResourceLoader.checkNonnegative("initialCapacity", 4);
      Object[] matches = new Object[4];
      MetadataEntry[] entries = schedule.a;
      int size = 0;

      // Collect the entries of type MdtaMetadataEntry
      for (int index = 0; index < entries.length; index++) {
        MetadataEntry entry = entries[index];
        if (MdtaMetadataEntry.class.isAssignableFrom(entry.getClass())) {
          MetadataEntry matched = (MetadataEntry) MdtaMetadataEntry.class.cast(entry);
          int newSize = size + 1;
          // The array starts at 4 slots and is copied to a larger one only when expandedCapacity
          // exceeds its current length.
          int capacity = ImmutableCollectionBuilder.expandedCapacity(matches.length, newSize);
          if (capacity > matches.length) {
            matches = Arrays.copyOf(matches, capacity);
          }
          matches[size] = matched;
          size = newSize;
        }
      }

      gt3 values = is3.p(matches, size);
      int count = values.t;

      for (int index = 0; index < count; index++) {
        MdtaMetadataEntry value = (MdtaMetadataEntry) values.get(index);
        if (!value.a.equals("com.android.capture.fps") || requestMediaType == 2) {
          fps = fps.c(value);
        }
      }
    }

    // Each extra Metadata passes through b after the schedule entries, and each call replaces fps.
    for (Metadata entry : media) {
      fps = fps.b(entry);
    }


    // request.k is set only when fps ends with at least one entry; otherwise it keeps its earlier
    // value.
    if (fps.a.length > 0) {
      request.k = fps;
    }

  }

  /**
   * Zero passes. A negative value throws with a message such as "size (-1) must be >= 0".
   */
  public static void checkNonNegative(String name, long value) {
    if (value < 0L) {
      String text = String.valueOf(value);
      throw new IllegalArgumentException(name + " (" + text + ") must be >= 0");
    }
  }

  /**
   * A null event does nothing. The timestamp comes from elapsedRealtime, which counts from boot
   * and is not affected by wall-clock changes.
   */
  public static void logEvent(CsiTickWriter writer, CsiTickEvent event, String... params) {
    if (event == null) return;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    writer.a(event, elapsedRealtime, params);
  }
}
