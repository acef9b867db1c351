// Stand-in for ExoPlayer's SubtitleParser.Factory.
package unnamed;

public interface SubtitleParserFactory {
}
