// Stand-in for Guava's BaseEncoding.Alphabet (renamed CodecAlphabet): the chars, chunk sizes and char decoding.
package unnamed;

import java.util.Arrays;

/**
 * Unlike Guava's Alphabet, keeps no name and skips the checks that the length is a power of two
 * and each char is ASCII and unique.
 */
public final class CodecAlphabet {
    public final char[] chars;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final boolean[] validLengths;
    private final byte[] decodabet = new byte[128];

    public CodecAlphabet(String name, char[] chars) {
        this.chars = chars;
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        int zeroes = Integer.numberOfTrailingZeros(bitsPerChar);
        this.charsPerChunk = 1 << (3 - zeroes);
        this.bytesPerChunk = bitsPerChar >> zeroes;
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            decodabet[chars[i]] = (byte) i;
        }
        this.validLengths = new boolean[charsPerChunk];
        for (int i = 0; i < bytesPerChunk; i++) {
            validLengths[(i * 8 + bitsPerChar - 1) / bitsPerChar] = true;
        }
    }

    public int decodeChar(char ch) throws DecodeException {
        if (ch < 128 && decodabet[ch] != -1) {
            return decodabet[ch];
        }
        throw new DecodeException("Unrecognized character: " + (ch <= ' ' || ch >= 127 ? "0x" + Integer.toHexString(ch) : String.valueOf(ch)));
    }
}
