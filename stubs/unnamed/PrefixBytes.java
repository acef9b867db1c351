// Stand-in for Tink's internal.OutputPrefixUtil under the key builders' names; the prefixes come from Tink.
package unnamed;

import com.google.crypto.tink.internal.OutputPrefixUtil;

public final class PrefixBytes {
    public static final ByteSeq EMPTY = new ByteSeq(OutputPrefixUtil.EMPTY_PREFIX.toByteArray());

    public static ByteSeq legacyPrefix(int id) {
        return new ByteSeq(OutputPrefixUtil.getLegacyOutputPrefix(id).toByteArray());
    }

    public static ByteSeq tinkPrefix(int id) {
        return new ByteSeq(OutputPrefixUtil.getTinkOutputPrefix(id).toByteArray());
    }
}
