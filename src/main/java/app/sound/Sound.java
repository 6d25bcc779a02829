package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import c5.h_2;

import g8.p_2;

import q8.a0_2;
import q8.h0_2;

import x7.j_2;

/**
 * Plays samples supplied by the caller; up to five can sound at once.
 */
public final class Sound {

  /**
   * Null until the load job finishes. Index i holds the id loaded from resSound[i].
   */
  public int[] soundIds;
  public SoundPool soundPool;

  public Sound(Context context, int[] resSound) {
    w4.e_2.i(resSound, "resSound");
    if (Build.VERSION.SDK_INT >= 21) {
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(5)
        .build();
    } else {
      // Legacy constructor takes max streams, stream type and source quality; five streams, as
      // above.
      soundPool = new SoundPool(5, 3, 0);
    }

    @b8.e_2(c = "com.cysaza.laserforcattoyvr.sound.Sound$1", f = "Sound.kt", l = {}, m = "invokeSuspend")
    final class LoadSoundsJob extends b8.h_2 implements p_2 {

      public Object g(Object result) {
        a6.b_2.w(result);
        Sound sound = Sound.this;
        SoundPool soundPool = sound.soundPool;
        if (soundPool != null) {
          // The array is filled first and then assigned whole, so readers never see it partly
          // filled. An empty resSound gives an empty array.
          int[] loadedIds = new int[resSound.length];
          int length = loadedIds.length;
          for (int i = 0; i < length; i++) {
            loadedIds[i] = soundPool.load(context, resSound[i], 1);
          }
          sound.soundIds = loadedIds;
        }
        return j_2.a;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadSoundsJob) b((a0_2) scope, (z7.d_2) continuation)).g(j_2.a);
      }

      public LoadSoundsJob(z7.d_2 completion) {
        super(completion);
      }

      public final z7.d_2 b(Object value, z7.d_2 completion) {
        return (z7.d_2) new LoadSoundsJob((z7.d_2) completion);
      }
    }

    // Load the samples asynchronously in a coroutine
    q8.e_2.d(h_2.a(h0_2.a), null, new LoadSoundsJob(null), 3);
  }
}
