// Stand-in for the transport runtime's EncodedPayload: encoding name and bytes.
package unnamed;

public class EncodedPayload {
    public final String a;
    public final byte[] b;

    public EncodedPayload(String encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
