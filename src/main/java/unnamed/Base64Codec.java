/*
 * Encodes bytes into text with a 64-character alphabet and decodes such text back, taking each 3
 * bytes as 24 bits split into four 6-bit alphabet indices. A short tail of 1 or 2 bytes goes to
 * the inherited encodeChunk, and padding is stripped before decoding.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;

public final class Base64Codec extends AlphabetCodec {
	public Base64Codec(String str, String str2) {
		this(new CodecAlphabet(str, str2.toCharArray()), '=');
	}

	@Override // unnamed.AlphabetCodec
	public final void encode(StringBuilder sb, byte[] bArr, int i) throws IOException {
		// Throws unless 0 <= i <= bArr.length, so only the first i bytes are encoded.
		Preconditions.checkPositionIndexes(0, i, bArr.length);
		int i2 = 0;
		while (i - i2 >= 3) {
			char[] cArr = alphabet.chars;
			// Bytes 0x4D 0x61 0x6E pack to 0x4D616E, which splits into the indices 19, 22, 5 and
			// 46.
			int i3 = ((bArr[i2 + 1] & 255) << 8) | ((bArr[i2] & 255) << 16) | (bArr[i2 + 2] & 255);
			sb.append(cArr[i3 >>> 18]);
			sb.append(cArr[(i3 >>> 12) & 63]);
			sb.append(cArr[(i3 >>> 6) & 63]);
			sb.append(cArr[i3 & 63]);
			i2 += 3;
		}
		if (i2 < i) {
			encodeChunk(sb, bArr, i2, i - i2);
		}
	}

	@Override // unnamed.AlphabetCodec
	public final int decode(byte[] bArr, CharSequence charSequence) throws DecodeException {
		CharSequence input = trimPadding(charSequence);
		int length = input.length();
		CodecAlphabet alphabet = this.alphabet;
		// A length whose remainder the alphabet marks invalid is rejected before any byte is
		// written.
		if (alphabet.validLengths[length % alphabet.charsPerChunk]) {
			int i = 0;
			for (int i2 = 0; i2 < input.length(); i2 += 4) {
				int bits = (alphabet.decodeChar(input.charAt(i2)) << 18) | (alphabet.decodeChar(input.charAt(i2 + 1)) << 12);
				int i3 = i2 + 2;
				int i4 = i + 1;
				bArr[i] = (byte) (bits >>> 16);
				// Each group writes one byte from two chars, a second byte from three chars and a
				// third from four, so i ends as the count of bytes written.
				if (i3 < input.length()) {
					int i5 = i2 + 3;
					int bits2 = bits | (alphabet.decodeChar(input.charAt(i3)) << 6);
					i = i4 + 1;
					bArr[i4] = (byte) ((bits2 >>> 8) & 255);
					if (i5 < input.length()) {
						bits2 |= alphabet.decodeChar(input.charAt(i5));
						i4 = i + 1;
						bArr[i] = (byte) (bits2 & 255);
					} else {
						i4 = i;
					}
				}
				i = i4;
			}
			return i;
		}
		int length1 = input.length();
		// 21 is the length of the message prefix, so the builder is sized to the prefix plus the
		// digits of the length.
		StringBuilder sb = new StringBuilder(String.valueOf(length1).length() + 21);
		throw new DecodeException(IntHasher.concat(sb, "Invalid input length ", length1));
	}

	@Override // unnamed.AlphabetCodec
	public final AlphabetCodec newCodec(CodecAlphabet codecAlphabet, Character ch) {
		return new Base64Codec(codecAlphabet, ch);
	}

	public Base64Codec(CodecAlphabet codecAlphabet, Character ch) {
		super(codecAlphabet, ch);
		Preconditions.checkArgument(codecAlphabet.chars.length == 64);
	}
}
