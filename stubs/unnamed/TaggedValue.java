// Stand-in for the ads SDK's tagged string value.
package unnamed;

public final class TaggedValue {
    public final int tag;
    public final String value;

    public TaggedValue(int tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
