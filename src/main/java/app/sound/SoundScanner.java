package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import c5.h_2;

import com.cysaza.laserforcattoyvr.R;

import g8.p_2;

import q8.a0_2;
import q8.h0_2;

import x7.j_2;

/**
 * Loads one sample but never plays it here. Callers use scanId with soundPool.
 */
public final class SoundScanner {

  /**
   * Null until the load job runs. No load listener is registered, so a set id does not show that
   * the sample is ready.
   */
  public Integer scanId;
  public SoundPool soundPool;

  public SoundScanner(Context context) {
    if (Build.VERSION.SDK_INT >= 21) {
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(1)
        .build();
    } else {
      // Legacy constructor takes max streams, stream type and source quality.
      soundPool = new SoundPool(1, 3, 0);
    }

    @b8.e_2(c = "com.cysaza.laserforcattoyvr.sound.SoundScanner$1", f = "SoundScanner.kt", l = {}, m = "invokeSuspend")
    final class LoadScanJob extends b8.h_2 implements p_2 {
      @Override
      public Object g(Object result) {
        a6.b_2.w(result);
        SoundScanner soundScanner = SoundScanner.this;
        SoundPool soundPool = soundScanner.soundPool;
        if (soundPool != null) {
          soundScanner.scanId = soundPool.load(context, R.raw.scan, 1);
        }
        return j_2.a;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadScanJob) b((a0_2) scope, (z7.d_2) continuation)).g(j_2.a);
      }

      public LoadScanJob(z7.d_2 completion) {
        super(completion);
      }

      @Override
      public final z7.d_2 b(Object value, z7.d_2 completion) {
        return (z7.d_2) new LoadScanJob((z7.d_2) completion);
      }
    }

    // Load the sample asynchronously in a coroutine
    q8.e_2.d(h_2.a(h0_2.a), null, new LoadScanJob(null), 3);
  }
}
