// Stand-in for ExoPlayer's SpliceInsertCommand (splice_insert, command type 5) and its ComponentSplice.
package com.google.android.exoplayer2.metadata.scte35;

import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
  public final long eventId;
  public final boolean eventCancelIndicator;
  public final boolean outOfNetworkIndicator;
  public final boolean programSpliceFlag;
  public final boolean spliceImmediate;
  public final long pts;
  public final long playbackPositionUs;
  public final List<ComponentSplice> components;
  public final boolean autoReturn;
  public final long breakDurationUs;
  public final int uniqueProgramId;
  public final int availNum;
  public final int availsExpected;

  /**
   * Public here, unlike ExoPlayer, where this constructor is private and commands come only from
   * its parser.
   */
  public SpliceInsertCommand(long eventId, boolean eventCancelIndicator,
      boolean outOfNetworkIndicator, boolean programSpliceFlag, boolean spliceImmediate, long pts,
      long playbackPositionUs, List<ComponentSplice> components, boolean autoReturn, long breakDurationUs,
      int uniqueProgramId, int availNum, int availsExpected) {
    this.eventId = eventId;
    this.eventCancelIndicator = eventCancelIndicator;
    this.outOfNetworkIndicator = outOfNetworkIndicator;
    this.programSpliceFlag = programSpliceFlag;
    this.spliceImmediate = spliceImmediate;
    this.pts = pts;
    this.playbackPositionUs = playbackPositionUs;
    // Keeps the caller's list as passed; ExoPlayer wraps it in an unmodifiable list.
    this.components = components;
    this.autoReturn = autoReturn;
    this.breakDurationUs = breakDurationUs;
    this.uniqueProgramId = uniqueProgramId;
    this.availNum = availNum;
    this.availsExpected = availsExpected;
  }

  /** One component splice; the last argument is unused (the caller passes null). */
  public static final class ComponentSplice {
    public final int componentTag;
    public final long pts;
    public final long playbackPositionUs;

    public ComponentSplice(int componentTag, long pts, long playbackPositionUs, Object unused) {
      this.componentTag = componentTag;
      this.pts = pts;
      this.playbackPositionUs = playbackPositionUs;
    }
  }
}
