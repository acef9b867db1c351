// Stand-in for the ads SDK's request format helper: the configuration's request type.
package unnamed;

public final class RequestFormat {
    public static int requestType(RequestConfiguration config) {
        return config.type;
    }
}
