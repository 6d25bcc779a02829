// Stand-in for ExoPlayer's MediaSource: its MediaPeriodId.
package mediasource;

public interface MediaSource {
  final class PeriodId {
  }
}
