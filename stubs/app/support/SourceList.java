// Stand-in for ExoPlayer's MediaSourceList: its Callback.
package app.support;

public final class SourceList {
  public interface Callback {
  }
}
