// Stand-in for protobuf-lite's MessageInfoFactory (messageInfoFor).
package unnamed;

public interface TypeFactory {
    TypeInstance createUnsupported(Class cls);
}
