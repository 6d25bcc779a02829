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
 * Loads one sample and loops it. Playback starts from the load listener, not from any method here.
 */
public final class SoundMouse {

  /**
   * Null until the load job runs; the listener plays nothing while it is null.
   */
  public Integer mouseId;
  public SoundPool soundPool;

  public SoundMouse(Context context) {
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

    @b8.e_2(c = "com.cysaza.laserforcattoyvr.sound.SoundMouse$1", f = "SoundMouse.kt", l = {}, m = "invokeSuspend")
    final class LoadMouseJob extends b8.h_2 implements p_2 {

      @Override
      public Object g(Object result) {
        a6.b_2.w(result);
        SoundMouse soundMouse = SoundMouse.this;
        SoundPool soundPool = soundMouse.soundPool;
        if (soundPool != null) {
          // The id is stored before the listener is attached, so the listener can read it when it
          // fires.
          soundMouse.mouseId = soundPool.load(context, R.raw.mouse, 1);
          soundPool.setOnLoadCompleteListener(new MouseLoadListener(soundMouse));
        }
        return j_2.a;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadMouseJob) b((a0_2) scope, (z7.d_2) continuation)).g(j_2.a);
      }

      public LoadMouseJob(z7.d_2 completion) {
        super(completion);
      }

      public final z7.d_2 b(Object value, z7.d_2 completion) {
        return (z7.d_2) new LoadMouseJob((z7.d_2) completion);
      }
    }

    // Load the sample asynchronously in a coroutine; it loops once loaded
    q8.e_2.d(h_2.a(h0_2.a), null, new LoadMouseJob(null), 3);

  }
}
