// Stand-in for another shaded copy of protobuf's GeneratedMessageLite (messages dispatch on dynamicMethod(int)).
package unnamed;

public abstract class GeneratedMessageLiteBase extends GeneratedMessageLite {
}
