// Stand-in for the transport runtime's EncodedPayload (obfuscated eq): encoding name and bytes.
package unnamed;

public class eq {
    public final String a;
    public final byte[] b;

    public eq(String encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
