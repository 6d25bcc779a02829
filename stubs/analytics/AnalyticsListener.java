// Stand-in for ExoPlayer's AnalyticsListener/AnalyticsCollector: EventTime and the two calls app.support makes.
package analytics;

import com.google.common.collect.ImmutableList;
import mediasource.MediaSource;

public interface AnalyticsListener {
  final class EventTime {
  }

  default void onTimelineChanged(EventTime eventTime, int reason) {}

  default void updateQueueInfo(ImmutableList<?> queue, MediaSource.PeriodId readingPeriodId) {}
}
