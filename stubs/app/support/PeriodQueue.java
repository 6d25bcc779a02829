// Stand-in for ExoPlayer's MediaPeriodQueue: the analytics it reports the queue to.
package app.support;

import analytics.AnalyticsListener;

public final class PeriodQueue {
  public AnalyticsListener analytics;
}
