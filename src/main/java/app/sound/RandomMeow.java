package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import c5.h_2;

import com.cysaza.laserforcattoyvr.R;

import g8.p_2;

import java.util.Random;

import q8.a0_2;
import q8.h0_2;

import x7.j_2;

/**
 * Plays one of three cat samples, picked at random, through a pool that holds only one stream.
 */
public final class RandomMeow {

  public final int[] meowIds;

  public final Random random;
  public SoundPool soundPool;

  /**
   * Does nothing if the pool is null. Until the load job has run, every entry in meowIds is still
   * 0.
   */
  public final void playRandom() {
    SoundPool soundPool = this.soundPool;
    if (soundPool != null) {
      int[] ids = meowIds;
      soundPool.play(ids[random.nextInt(ids.length)], 1.0f, 1.0f, 0, 0, 1.0f);
    }
  }

  public RandomMeow(Context context) {
    meowIds = new int[3];
    // Seeded from the clock, so the sequence of picks differs between runs.
    random = new Random(System.currentTimeMillis());
    if (Build.VERSION.SDK_INT >= 21) {
      // Usage 14 and content type 4 are the platform's game usage and sonification content. With
      // one stream, a new meow can cut off one that is still playing.
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(1)
        .build();
    } else {
      // Legacy constructor takes max streams, stream type and source quality, and keeps the single
      // stream.
      soundPool = new SoundPool(1, 3, 0);
    }

    @b8.e_2(c = "com.cysaza.laserforcattoyvr.sound.RandomMeow$1", f = "RandomMeow.kt", l = {}, m = "invokeSuspend")
    final class LoadMeowsJob extends b8.h_2 implements p_2 {

      public Object g(Object result) {
        a6.b_2.w(result);
        RandomMeow randomMeow = RandomMeow.this;
        SoundPool soundPool = randomMeow.soundPool;
        if (soundPool != null) {
          // Indices 0 to 2 must match the array length of 3 that playRandom draws from.
          randomMeow.meowIds[0] = soundPool.load(context, R.raw.cat_3_0, 1);
          randomMeow.meowIds[1] = soundPool.load(context, R.raw.cat_4_0, 1);
          randomMeow.meowIds[2] = soundPool.load(context, R.raw.cat_5_0, 1);
        }
        return j_2.a;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadMeowsJob) b((a0_2) scope, (z7.d_2) continuation)).g(j_2.a);
      }

      public LoadMeowsJob(z7.d_2 completion) {
        super(completion);
      }

      public final z7.d_2 b(Object value, z7.d_2 completion) {
        return (z7.d_2) new LoadMeowsJob((z7.d_2) completion);
      }
    }

    // Load the samples asynchronously in a coroutine
    q8.e_2.d(h_2.a(h0_2.a), null, new LoadMeowsJob(null), 3);
  }
}
