// Stand-in for ExoPlayer's BinarySearchSeeker: its timestamp converter.
package extractor;

public final class PositionSeeker {
  public interface TimestampConverter {
    long adjustPosition(long positionUs);
  }
}
