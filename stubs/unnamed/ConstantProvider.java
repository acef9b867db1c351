// Stand-in for Dagger's InstanceFactory: a provider of one given instance.
package unnamed;

public final class ConstantProvider implements ValueProvider {
    public final Object instance;

    private ConstantProvider(Object instance) {
        this.instance = instance;
    }

    public static ConstantProvider of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ConstantProvider(instance);
    }

    public static ConstantProvider ofNullable(Object instance) {
        return new ConstantProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
