// Stand-in for a cloud-save service entry: a saved key and its value.
package unnamed;

public final class CloudEntry {
    public final String key;
    public final String value;

    public CloudEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
