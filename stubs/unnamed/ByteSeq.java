// Stand-in for Tink's util.Bytes as these key classes read it (the wrapped array as a field).
package unnamed;

public final class ByteSeq {
    public final byte[] data;

    public ByteSeq(byte[] data) {
        this.data = data;
    }
}
