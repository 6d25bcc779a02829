// Stand-in for ExoPlayer's AnalyticsListener/AnalyticsCollector: EventTime and the two calls app.support makes.
package analytics;

import collect.FixedList;
import mediasource.MediaSource;

public interface AnalyticsListener {
  final class EventTime {
  }

  default void onTimelineChanged(EventTime eventTime, int reason) {}

  default void updateQueueInfo(FixedList queue, MediaSource.PeriodId readingPeriodId) {}
}
