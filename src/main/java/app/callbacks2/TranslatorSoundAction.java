/*
 * Takes an index and plays the matching loaded sound from the translator fragment's sound pool. If
 * the sound, its pool or its id array is missing, or the index is past the end, nothing plays and
 * Unit is still returned.
 */
package app.callbacks2;

import android.media.SoundPool;

import app.sound.Sound;
import com.cysaza.laserforcattoyvr.ui.TranslatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslatorSoundAction extends Lambda implements Function1 {
  public final TranslatorFragment fragment;

  public TranslatorSoundAction(TranslatorFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override public final Object invoke(Object obj) {
    // The argument arrives untyped, so it is cast to Number and read as an int index.
    int it = ((Number) obj).intValue();
    Sound sound = this.fragment.sound;
    if (sound != null) {
      try {
        SoundPool soundPool = sound.soundPool;
        if (soundPool != null) {
          int[] soundIds = sound.soundIds;
          // Only the upper bound is tested; with four ids loaded, index 3 plays the last one and
          // index 4 is skipped.
          if (soundIds != null && it < soundIds.length) {
            Intrinsics.checkNotNull(soundPool);
            int[] ids = sound.soundIds;
            Intrinsics.checkNotNull(ids);
            // Plays at full volume on both channels with priority 0, no loop and normal rate.
            soundPool.play(ids[it], 1.0f, 1.0f, 0, 0, 1.0f);
          }
        }
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
    return Unit.INSTANCE;
  }
}
