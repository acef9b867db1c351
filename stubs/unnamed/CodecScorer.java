// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider.
package unnamed;

public interface CodecScorer {
    int getCodecPriority(Object decoder);
}
