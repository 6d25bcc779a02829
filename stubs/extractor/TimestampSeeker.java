// Stand-in for the ExoPlayer seeker whose timestamp conversion a PositionSeeker.TimestampConverter hands on to.
package extractor;

public interface TimestampSeeker {
  long convertTimestamp(long timeUs);
}
