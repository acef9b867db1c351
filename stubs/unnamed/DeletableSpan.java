// Stand-in for emoji2's EmojiSpan as a span that a delete key removes whole.
package unnamed;

public class DeletableSpan {
}
