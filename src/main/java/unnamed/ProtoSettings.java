/*
 * Protobuf-lite message with a boolean and an int field, each tracked by a presence bit.
 * dynamicMethod answers the runtime by operation ordinal, including a lazily created parser shared
 * across threads. Builders start from the registered default instance.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite
{
    private int bitField;
    private boolean enabled;
    private int count;
    public static final int STATE_TWO = 2;
    public static final int STATE_ONE = 1;
    /**
     * volatile so that a parser published by one thread is fully visible to others without
     * locking.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoSettings DEFAULT_INSTANCE;
    
    public static ProtoSettings getDefaultInstance() {
        return ProtoSettings.DEFAULT_INSTANCE;
    }
    
    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)ProtoSettings.DEFAULT_INSTANCE.createBuilder();
    }
    
    public final void setEnabled(final boolean enabled) {
        // Bit 0x1 records that enabled was set; bit 0x2 does the same for count. For example,
        // after both setters bitField is 3.
        this.bitField |= 0x1;
        this.enabled = enabled;
    }
    
    public final void setCount(final int count) {
        this.bitField |= 0x2;
        this.count = count;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessageLite generatedMessageLite) {
        // Ordinals 0 and 2 to 6 are handled; any other ordinal throws NullPointerException through
        // throw null.
        switch (IntHasher.ordinal(n)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] args = { "", "", "" };
                final ProtoSettings default_INSTANCE = ProtoSettings.DEFAULT_INSTANCE;
                return new MessageSchema(default_INSTANCE, "", args);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new SettingsBuilder(ProtoSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: read without the lock, then check again under the class
                // lock, so that only one parser is created and stored.
                MessageParser parser = ProtoSettings.PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings.class) {
                        parser = ProtoSettings.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(ProtoSettings.DEFAULT_INSTANCE);
                            ProtoSettings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
    
    static {
        // Creates and registers the default instance when the class loads.
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE = new ProtoSettings());
    }
}
