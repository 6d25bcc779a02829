// Stand-in for ExoPlayer's MediaCodecUtil: its ScoreProvider and DecoderQueryException.
package mediacodec;

public final class CodecUtil {
  public interface ScoreProvider {
    int score(Object candidate);
  }

  public static class QueryException extends Exception {
  }
}
