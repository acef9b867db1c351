// Stand-in for protobuf's Parser as ProtoSettings names it.
package unnamed;

public interface ProtoParser extends MessageParser<GeneratedMessageLite> {
}
