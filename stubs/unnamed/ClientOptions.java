// Stand-in for a Play services API's client options (only the default is used).
package unnamed;

public final class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions();
}
