// Stand-in for ExoPlayer's SpliceScheduleCommand (splice_schedule, command type 4), its ComponentSplice and Event.
package com.google.android.exoplayer2.metadata.scte35;

import java.util.List;

public final class SpliceScheduleCommand extends SpliceCommand {
  public final List<Event> events;

  public SpliceScheduleCommand(List<Event> events) {
    // Keeps the caller's list as passed; ExoPlayer wraps the events in an unmodifiable list.
    this.events = events;
  }

  /** One component splice; the last argument is unused (the caller passes null). */
  public static final class ComponentSplice {
    public final int componentTag;
    public final long utcSpliceTime;

    public ComponentSplice(int componentTag, long utcSpliceTime, Object unused) {
      this.componentTag = componentTag;
      this.utcSpliceTime = utcSpliceTime;
    }
  }

  /** One scheduled splice event. */
  public static final class Event {
    public final long eventId;
    public final boolean eventCancelIndicator;
    public final boolean outOfNetworkIndicator;
    public final boolean programSpliceFlag;
    public final List<ComponentSplice> components;
    public final long utcSpliceTime;
    public final boolean autoReturn;
    public final long breakDurationUs;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    public Event(long eventId, boolean eventCancelIndicator, boolean outOfNetworkIndicator,
        boolean programSpliceFlag, List<ComponentSplice> components, long utcSpliceTime, boolean autoReturn,
        long breakDurationUs, int uniqueProgramId, int availNum, int availsExpected) {
      this.eventId = eventId;
      this.eventCancelIndicator = eventCancelIndicator;
      this.outOfNetworkIndicator = outOfNetworkIndicator;
      this.programSpliceFlag = programSpliceFlag;
      // Kept as passed; ExoPlayer stores the components as an unmodifiable list.
      this.components = components;
      this.utcSpliceTime = utcSpliceTime;
      this.autoReturn = autoReturn;
      this.breakDurationUs = breakDurationUs;
      this.uniqueProgramId = uniqueProgramId;
      this.availNum = availNum;
      this.availsExpected = availsExpected;
    }
  }
}
