// Stand-in for the measurement SDK's "of instance" supplier holder: keeps one value.
package unnamed;

public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}
