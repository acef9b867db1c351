// Stand-in for protobuf-lite's MessageInfoFactory (isSupported).
package unnamed;

public interface TypeSupport {
    boolean supportsType(Class cls);
}
