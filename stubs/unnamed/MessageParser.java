// Stand-in for protobuf's Parser as the SDK copies name it.
package unnamed;

public interface MessageParser<T> extends com.google.protobuf.Parser<T> {
}
