/*
 * Adapts one target object to several callback interfaces, with kind choosing the behaviour where
 * one method serves more than one case. onChanged toggles a back button or a sound-lock view from
 * a Boolean, and invoke forwards metadata or device info to a Player.Listener. Each remaining
 * method casts target to a single type: a frame release helper for vsync timing, a player for
 * finished event batches, a Format scored against codecs, and a reward callback. Calling a method
 * whose cast does not match the target throws ClassCastException.
 */
package app.support;

import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.ui.LaserFragment;

import dispatch.Dispatcher;
import kotlin.jvm.functions.Function0;
import mediacodec.CodecInfo;
import mediacodec.CodecUtil;
import util.FlagSet;
import util.ListenerSet;
import video.VideoFrameReleaseHelper;

public final class ListenerAdapter implements ListenerSet.IterationFinishedEvent, ListenerSet.Event,
    CodecUtil.ScoreProvider, Dispatcher.Callback, VideoFrameReleaseHelper.DisplayHelper.Listener,
    Observer<Object>, OnUserEarnedRewardListener {
  public final int kind;
  public final Object target;

  public ListenerAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onChanged(Object value) {
    switch (kind) {
      // Kind 7 selects the activity's back button, and any other kind treats target as
      // LaserFragment. False sets GONE, so the view also gives up its layout space, and a null
      // Boolean throws on unboxing.
      case 7: {
        MainActivity activity = (MainActivity) target;
        Boolean visible = (Boolean) value;
        View backButton = activity.binding.btnBack;
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        return;
      }
      default: {
        LaserFragment fragment = (LaserFragment) target;
        Boolean visible = (Boolean) value;
        View soundLock = fragment.binding.lockBtnSound;
        soundLock.setVisibility(visible ? View.VISIBLE : View.GONE);
        return;
      }
    }
  }

  /** Derives the vsync duration and offset (80% of the duration) from the display's refresh rate. */
  public void onDisplayChanged(Display display) {
    VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
    long vsyncOffsetNs;
    if (display != null) {
      double refreshRate = display.getRefreshRate();
      // At 60 Hz the duration is (long)(1E9/60) = 16666666 ns and the offset is 16666666*80/100 =
      // 13333332 ns. Multiplying before dividing keeps integer precision.
      vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1E09 / refreshRate)) * 80L / 100L;
    } else {
      Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      // Without a display, both fields receive the same value, Long.MIN_VALUE + 1.
      vsyncOffsetNs = -9223372036854775807L;
      helper.vsyncDurationNs = -9223372036854775807L;
    }
    helper.vsyncOffsetNs = vsyncOffsetNs;
  }

  @Override
  public void invoke(Object listener) {
    switch (kind) {
      case 1: {
        ((Player.Listener) listener).onMediaMetadataChanged(((MediaMetadata) target));
        return;
      }
      case 2: {
        ((Player.Listener) listener)
            .onMediaMetadataChanged(((PlayerImpl.InternalListener) target).this$0.mediaMetadata);
        return;
      }
      default: {
        ((Player.Listener) listener).onDeviceInfoChanged(((DeviceInfo) target));
        return;
      }
    }
  }

  @Override
  public void onIterationFinished(Object listener, FlagSet flags) {
    PlayerImpl player = (PlayerImpl) target;
    ((Player.Listener) listener).onEvents(player.player, new Player.Events(flags));
  }

  @Override
  public int score(Object candidate) {
    Format format = (Format) target;
    CodecInfo codecInfo = (CodecInfo) candidate;
    int score = -1;
    try {
      // A supported format scores 1 and an unsupported one scores 0.
      score = codecInfo.isFormatSupported(format) ? 1 : 0;
    } catch (CodecUtil.QueryException e) {
      // A failed query keeps the score at -1.
    }
    return score;
  }

  @Override
  public void onUserEarnedReward(RewardItem item) {
    Function0 onReward = (Function0) target;
    // A null target makes the reward a no-op.
    if (onReward != null) {
      onReward.invoke();
    }
  }
}
