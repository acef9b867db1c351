package unnamed;

import android.content.Context;
import java.nio.charset.StandardCharsets;

/** The save store's text encoding (Base64 of a byte string) and the app's package name. */
public final class SaveTextCodec {

	public static String encode(String bytes) {
		return AlphabetCodec.BASE64.encode(bytes.getBytes(StandardCharsets.ISO_8859_1));
	}

	public static String decode(String text) {
		return new String(AlphabetCodec.BASE64.decode(text), StandardCharsets.ISO_8859_1);
	}

	public static String packageName(Context context) {
		return context.getPackageName();
	}
}
