// Stand-in for emoji2's span factory handed to the EmojiProcessor (no members are called).
package unnamed;

public class SpanConfig {
}
