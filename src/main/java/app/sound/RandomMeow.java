/*
 * Plays one of three cat samples, picked at random, through a single shared stream. The
 * constructor builds a one-stream SoundPool, using the builder or the older constructor depending
 * on API level. It then launches a coroutine on the IO dispatcher that loads the three raw
 * resources and stores their sample ids in meowIds. playRandom reads those ids, so it finds real
 * samples only after that job has run.
 */
package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cysaza.laserforcattoyvr.R;

import kotlin.jvm.functions.Function2;

import java.util.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class RandomMeow {

  /**
   * Holds the sample ids at indexes 0 to 2, which the load job fills; until then each entry is 0.
   */
  public final int[] meowIds;

  public final Random random;
  public SoundPool soundPool;

  public final void playRandom() {
    SoundPool soundPool = this.soundPool;
    if (soundPool != null) {
      int[] ids = meowIds;
      // nextInt(3) yields 0, 1 or 2, so every slot can be chosen; loop 0 plays the sample once, at
      // full volume, priority 0 and normal rate.
      soundPool.play(ids[random.nextInt(ids.length)], 1.0f, 1.0f, 0, 0, 1.0f);
    }
  }

  public RandomMeow(Context context) {
    meowIds = new int[3];
    // Seeded with the clock, so the order of picks differs between runs.
    random = new Random(System.currentTimeMillis());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // With one stream, a new meow can cut off one that is still playing.
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(1)
        .build();
    } else {
      soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }

    @DebugMetadata(c = "com.cysaza.laserforcattoyvr.sound.RandomMeow$1", f = "RandomMeow.kt", l = {}, m = "invokeSuspend")
    final class LoadMeowsJob extends SuspendLambda implements Function2<Object, Object, Object> {

      // Runs on the IO dispatcher and fills the three slots in order with the ids returned by
      // load; load queues the decoding and returns before it is done.
      public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RandomMeow randomMeow = RandomMeow.this;
        SoundPool soundPool = randomMeow.soundPool;
        if (soundPool != null) {
          randomMeow.meowIds[0] = soundPool.load(context, R.raw.cat_3_0, 1);
          randomMeow.meowIds[1] = soundPool.load(context, R.raw.cat_4_0, 1);
          randomMeow.meowIds[2] = soundPool.load(context, R.raw.cat_5_0, 1);
        }
        return Unit.INSTANCE;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadMeowsJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      public LoadMeowsJob(Continuation completion) {
        super(2, completion);
      }

      public final Continuation create(Object value, Continuation completion) {
        return new LoadMeowsJob(completion);
      }
    }

    // Load the samples asynchronously in a coroutine
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new LoadMeowsJob(null));
  }
}
