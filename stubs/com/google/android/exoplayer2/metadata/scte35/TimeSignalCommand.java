// Stand-in for ExoPlayer's TimeSignalCommand (time_signal, command type 6) and its splice_time() reader.
package com.google.android.exoplayer2.metadata.scte35;

import app.parsing.ByteReader;
import app.parsing.TimeAdjuster;

public final class TimeSignalCommand extends SpliceCommand {
  public final long ptsTime;
  public final long playbackPositionUs;

  public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    this.ptsTime = ptsTime;
    this.playbackPositionUs = playbackPositionUs;
  }

  /**
   * Reads a splice_time(): with time_specified_flag set, the 33-bit pts_time plus ptsAdjustment,
   * kept to 33 bits; otherwise TimeAdjuster.TIME_UNSET.
   */
  public static long parseSpliceTime(ByteReader reader, long ptsAdjustment) {
    long firstByte = reader.readUnsignedByte();
    if ((firstByte & 0x80) == 0) {
      return TimeAdjuster.TIME_UNSET;
    }
    long ptsTime = (firstByte & 0x01) << 32 | reader.readUnsignedInt();
    return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
  }
}
