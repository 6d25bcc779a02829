/*
 * Animation listener for the scanner fragment that plays the scan sound when the animation starts.
 * When the animation ends, it passes a ScannerResultAction to maybeShowAd, and that action picks a
 * random result and switches screens.
 */
package app.callbacks2;

import android.media.SoundPool;
import android.view.animation.Animation;

import com.cysaza.laserforcattoyvr.ui.ScannerFragment;

import app.sound.SoundScanner;

public final class ScannerAnimationListener implements Animation.AnimationListener {
  public final ScannerFragment fragment;

  public ScannerAnimationListener(ScannerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onAnimationStart(Animation it) {
    SoundScanner soundPlayer = this.fragment.soundPlayer;
    // Each link is checked for null, so a missing player, pool or sound id simply skips the sound.
    if (soundPlayer != null) {
      try {
        SoundPool soundPool = soundPlayer.soundPool;
        if (soundPool != null) {
          Integer soundId = soundPlayer.scanId;
          if (soundId != null) {
            soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
          }
        }
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public final void onAnimationEnd(Animation it) {
    // The result step is chained to the animation's end, so the result screen cannot be requested
    // before the scan animation finishes.
    this.fragment.adViewModel().maybeShowAd(this.fragment.requireActivity(), new ScannerResultAction(this.fragment));
  }

  @Override public final void onAnimationRepeat(Animation it) {

  }
}
