/*
 * Immutable snapshot of a period id, four position values and four state flags. The constructor
 * rejects flag combinations that break the stated implications. The with-methods return this when
 * the value is unchanged and otherwise build a full copy, and equals and hashCode both cover the
 * same nine fields.
 */
package app.support;

import mediasource.MediaSource;
import util.Assertions;
import util.Util;

public final class PlaybackInfo {

  // Public fields.
  public final MediaSource.PeriodId source;
  public final long startPosition;
  public final long endPosition;
  public final long durationUs;
  public final long bufferedPosition;

  public final boolean ended;
  public final boolean ready;
  public final boolean seeking;
  public final boolean buffering;

  /** Creates a new playback info instance with initial values. */
  public PlaybackInfo(
      MediaSource.PeriodId source,
      long startPosition,
      long endPosition,
      long durationUs,
      long bufferedPosition,
      boolean ended,
      boolean ready,
      boolean seeking,
      boolean buffering) {
    // buffering => ready
    Assertions.checkArgument(!buffering || ready);
    // seeking => ready
    Assertions.checkArgument(!seeking || ready);
    // ended => (!ready && !seeking && !buffering)
    Assertions.checkArgument(!ended || !(ready || seeking || buffering));
    // Fields are assigned only after all three checks pass. For example, ended=true with
    // ready=false passes, but buffering=true with ready=false fails the first check.
    this.source = source;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.durationUs = durationUs;
    this.bufferedPosition = bufferedPosition;
    this.ended = ended;
    this.ready = ready;
    this.seeking = seeking;
    this.buffering = buffering;
  }

  /**
   * @param endPosition The new end position.
   * @return An updated copy containing the new end position.
   */
  public PlaybackInfo withEndPosition(long endPosition) {
    // An unchanged value returns the same object, so identity shows whether anything changed. A
    // copy goes back through the constructor, so its flag checks run again.
    return this.endPosition == endPosition
        ? this
        : new PlaybackInfo(
            source,
            startPosition,
            endPosition,
            durationUs,
            bufferedPosition,
            ended,
            ready,
            seeking,
            buffering);
  }

  /**
   * @param startPosition The new start position.
   * @return An updated copy containing the new start position.
   */
  public PlaybackInfo withStartPosition(long startPosition) {
    // Same pattern as withEndPosition: the same object when unchanged, otherwise a copy that the
    // constructor checks again.
    return this.startPosition == startPosition
        ? this
        : new PlaybackInfo(
            source,
            startPosition,
            endPosition,
            durationUs,
            bufferedPosition,
            ended,
            ready,
            seeking,
            buffering);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    PlaybackInfo that = (PlaybackInfo) other;
    // The cheap primitive comparisons run first, and source is compared last through
    // Util.areEqual.
    return startPosition == that.startPosition
        && endPosition == that.endPosition
        && durationUs == that.durationUs
        && bufferedPosition == that.bufferedPosition
        && ended == that.ended
        && ready == that.ready
        && seeking == that.seeking
        && buffering == that.buffering
        && Util.areEqual(source, that.source);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, in the order the fields are
    // declared.
    int result = 17;
    result = 31 * result + source.hashCode();
    // Each (int) cast keeps only the low 32 bits of the long. Positions that differ only in their
    // higher bits therefore hash alike, but equals still tells them apart.
    result = 31 * result + (int) startPosition;
    result = 31 * result + (int) endPosition;
    result = 31 * result + (int) durationUs;
    result = 31 * result + (int) bufferedPosition;
    result = 31 * result + (ended ? 1 : 0);
    result = 31 * result + (ready ? 1 : 0);
    result = 31 * result + (seeking ? 1 : 0);
    result = 31 * result + (buffering ? 1 : 0);
    return result;
  }
}
