// Stand-in for ExoPlayer's MediaSourceEventListener.
package mediasource;

public final class SourceEvents {
  public interface Listener {
  }
}
