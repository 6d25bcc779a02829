/*
 * When its pool signals that a load has finished, this listener starts playing the sample whose id
 * SoundHypnosis holds, looping it until stopped. It reads the owner's pool and id at callback
 * time, so nothing plays while either is still null.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;
import android.media.SoundPool;

public final class HypnosisLoadListener implements SoundPool.OnLoadCompleteListener {

  public final SoundHypnosis hypnosis;

  @Override
  public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    SoundHypnosis soundHypnosis = hypnosis;
    Intrinsics.checkNotNullParameter(soundHypnosis, "this$0");
    try {
      SoundPool pool = soundHypnosis.soundPool;
      Integer hypnosisId = soundHypnosis.hypnosisId;
      if (pool != null && hypnosisId != null) {
        // Plays at full volume on both channels with priority 0 and normal rate; loop -1 repeats
        // the sample until it is stopped.
        pool.play(hypnosisId, 1.0f, 1.0f, 0, -1, 1.0f);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  public HypnosisLoadListener(SoundHypnosis soundHypnosis) {
    this.hypnosis = soundHypnosis;
  }
}
