// Stand-in for the ads SDK's native loader configuration: adapter source and ad config.
package unnamed;

public class NativeLoaderConfig {
    public Object adapterSource;
    public Object adConfig;
}
