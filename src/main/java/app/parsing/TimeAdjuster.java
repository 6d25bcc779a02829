package app.parsing;

/**
 * Shifts sample times so that the first one adjusted lands on the given first timestamp. The unset
 * time (Long.MIN_VALUE + 1) stays unset.
 */
public final class TimeAdjuster {
  public static final long TIME_UNSET = -9223372036854775807L;

  private final long firstSampleTimeUs;
  private long offsetUs = TIME_UNSET;

  public TimeAdjuster(long firstSampleTimeUs) {
    this.firstSampleTimeUs = firstSampleTimeUs;
  }

  /** The offset added to every time, unset until the first time has been adjusted. */
  public long getOffsetUs() {
    return offsetUs;
  }

  /** Adjusts a time in microseconds; the first call fixes the offset. */
  public long adjustSampleTime(long timeUs) {
    if (timeUs == TIME_UNSET) {
      return TIME_UNSET;
    }
    if (offsetUs == TIME_UNSET) {
      offsetUs = firstSampleTimeUs - timeUs;
    }
    return timeUs + offsetUs;
  }

  /** Converts a time in 90 kHz ticks to microseconds and adjusts it. */
  public long adjustTime(long pts) {
    return pts == TIME_UNSET ? TIME_UNSET : adjustSampleTime(pts * 1_000_000L / 90_000L);
  }
}
