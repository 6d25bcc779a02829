// Stand-in for ExoPlayer's Player: the listener callbacks, PositionInfo and Events that app.support calls.
package app.support;

import com.google.android.exoplayer2.metadata.Metadata;

import util.FlagSet;
import video.VideoSize;

public interface Player {

  interface Listener {
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

    default void onEvents(Player player, Events events) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}

    default void onVideoSizeChanged(VideoSize videoSize) {}

    default void onMetadata(Metadata metadata) {}
  }

  final class PositionInfo implements Snapshot {
  }

  /** The flags gathered during one listener iteration. */
  final class Events {
    public final FlagSet flags;

    public Events(FlagSet flags) {
      this.flags = flags;
    }
  }
}
