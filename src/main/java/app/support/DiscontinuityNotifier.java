/*
 * Delivers one of two listener events from fields fixed at construction. The first constructor
 * sets kind 0, and run then sends both onPositionDiscontinuity callbacks to a Player.Listener, the
 * int-only one first. The second constructor sets kind 1, and run then sends onTimelineChanged
 * with the event time and the int to an AnalyticsListener.
 */
package app.support;

import analytics.AnalyticsListener;
import util.ListenerSet;

public final class DiscontinuityNotifier implements ListenerSet.Event {

  public final int kind;
  public final int position;
  public final Object oldPosition;
  public final Snapshot newPosition;

  public DiscontinuityNotifier(int position, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    kind=0;
    this.position = position;
    this.oldPosition = oldPosition;
    this.newPosition = newPosition;
  }

  public DiscontinuityNotifier(AnalyticsListener.EventTime eventTime, Timeline timeline, int timelineChangeReason) {
      kind=1;
      this.oldPosition = eventTime;
      this.newPosition = timeline;
      this.position = timelineChangeReason;
  }

  @Override
  public void invoke(Object listener) {
      // Only kind 1 returns early. Every other kind falls through to the Player.Listener calls,
      // which throw if the two position fields are not PositionInfo.
      switch (kind) {
          case 1: {
              ((AnalyticsListener) listener).onTimelineChanged((AnalyticsListener.EventTime) oldPosition, position);
              return;

          }
      }
    ((Player.Listener) listener).onPositionDiscontinuity(position);
    ((Player.Listener) listener).onPositionDiscontinuity((Player.PositionInfo) this.oldPosition, (Player.PositionInfo) newPosition, position);
  }
}
