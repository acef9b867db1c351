// Stand-in for Tink's util.SecretBytes as the key builders read it (the key material).
package unnamed;

public final class SecretData {
    public final ByteSeq bytes;

    public SecretData(ByteSeq bytes) {
        this.bytes = bytes;
    }
}
