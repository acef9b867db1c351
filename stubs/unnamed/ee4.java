// Stand-in for the ads SDK's copy of protobuf's Parser (obfuscated ee4).
package unnamed;

public interface ee4 extends MessageParser<GeneratedMessageLite> {
}
