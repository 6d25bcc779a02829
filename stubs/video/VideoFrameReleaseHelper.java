// Stand-in for ExoPlayer's VideoFrameReleaseHelper: its vsync figures and DisplayHelper.Listener.
package video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
  public long vsyncDurationNs;
  public long vsyncOffsetNs;

  public interface DisplayHelper {
    interface Listener {
      void onDisplayChanged(Display display);
    }
  }
}
