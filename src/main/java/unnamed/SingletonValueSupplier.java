package unnamed;

/**
 * Implementation of {@link ValueSupplier} which always returns the same {@link SingletonValue}.
 */
public final class SingletonValueSupplier implements ValueSupplier {
    public static final SingletonValueSupplier INSTANCE = new SingletonValueSupplier();
    /**
     * One SingletonValue is created per supplier. Through INSTANCE, every get() returns that same
     * object.
     */
    public final InstanceHolder provider = new InstanceHolder(new SingletonValue());

    @Override
    public final Object get() {
        return (SingletonValue) this.provider.value;
    }
}
