// Stand-in for Guava's BaseEncoding/StandardBaseEncoding (renamed AlphabetCodec; iu3 in RuntimeUtils) under the copied Base64Codec.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class AlphabetCodec {
    public static final AlphabetCodec BASE64 = new Base64Codec("base64()", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
    public static final AlphabetCodec BASE64_URL = new Base64Codec("base64Url()", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");

    public final CodecAlphabet alphabet;
    public final Character paddingChar;

    public AlphabetCodec(CodecAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encode(StringBuilder sb, byte[] bytes, int length) throws IOException;

    public abstract int decode(byte[] dst, CharSequence chars) throws DecodeException;

    public abstract AlphabetCodec newCodec(CodecAlphabet alphabet, Character paddingChar);

    public final String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        try {
            encode(sb, bytes, bytes.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return sb.toString();
    }

    /** Decodes the text; bad input throws IllegalArgumentException caused by the DecodeException. */
    public final byte[] decode(CharSequence chars) {
        // Sizes and decodes the untrimmed text, unlike Guava, which trims trailing padding before
        // sizing and decoding.
        byte[] bytes = new byte[(int) ((alphabet.bitsPerChar * (long) chars.length() + 7) / 8)];
        try {
            return Arrays.copyOf(bytes, decode(bytes, chars));
        } catch (DecodeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final CharSequence trimPadding(CharSequence chars) {
        if (paddingChar == null) {
            return chars;
        }
        int length = chars.length();
        while (length > 0 && chars.charAt(length - 1) == paddingChar) {
            length--;
        }
        return chars.subSequence(0, length);
    }

    /** Writes the last 1 or 2 bytes as chars, padded to a whole chunk when there is a padding char. */
    public final void encodeChunk(StringBuilder sb, byte[] bytes, int offset, int length) {
        // Lacks Guava's checks that the range lies within bytes and that length fits in one chunk.
        long bits = 0;
        for (int i = 0; i < length; i++) {
            bits = (bits | (bytes[offset + i] & 0xFF)) << 8;
        }
        int shift = (length + 1) * 8 - alphabet.bitsPerChar;
        int done = 0;
        for (; done < length * 8; done += alphabet.bitsPerChar) {
            sb.append(alphabet.chars[(int) (bits >>> (shift - done)) & (alphabet.chars.length - 1)]);
        }
        if (paddingChar != null) {
            for (; done < alphabet.bytesPerChunk * 8; done += alphabet.bitsPerChar) {
                sb.append(paddingChar.charValue());
            }
        }
    }
}
