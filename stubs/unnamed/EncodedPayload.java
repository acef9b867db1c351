// Stand-in for the transport runtime's EncodedPayload: encoding name and bytes.
package unnamed;

public class EncodedPayload {
    public final String encoding;
    public final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
