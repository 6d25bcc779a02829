/*
 * Loads one raw sample into a single-stream SoundPool and starts it looping once it has loaded.
 * The constructor builds the pool according to API level and launches a coroutine on the IO
 * dispatcher. That job stores the sample id in hypnosisId and installs a HypnosisLoadListener. On
 * its callback, the listener reads this object's pool and id and plays the sample in an endless
 * loop.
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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class SoundHypnosis {

  /**
   * Stays null until the load job runs; the listener skips playback while it is null.
   */
  public Integer hypnosisId;

  public SoundPool soundPool;

  public SoundHypnosis(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(1)
        .build();
    } else {
      // Before API 21, uses one stream, the music stream type and source quality 0.
      soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }

    @DebugMetadata(c = "com.cysaza.laserforcattoyvr.sound.SoundHypnosis$1", f = "SoundHypnosis.kt", l = {}, m = "invokeSuspend")
    final class LoadHypnosisJob extends SuspendLambda implements Function2<Object, Object, Object> {

      @Override
      public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SoundHypnosis soundHypnosis = SoundHypnosis.this;
        SoundPool soundPool = soundHypnosis.soundPool;
        if (soundPool != null) {
          // load returns the id at once while decoding goes on in the background; the pool calls
          // the listener installed on the next line when decoding ends.
          soundHypnosis.hypnosisId = soundPool.load(context, R.raw.hypnos, 1);
          soundPool.setOnLoadCompleteListener(new HypnosisLoadListener(soundHypnosis));
        }
        return Unit.INSTANCE;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadHypnosisJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      public LoadHypnosisJob(Continuation completion) {
        super(2, completion);
      }

      @Override
      public final Continuation create(Object value, Continuation completion) {
        return new LoadHypnosisJob(completion);
      }
    }

    // Load the sample asynchronously in a coroutine; it loops once loaded
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new LoadHypnosisJob(null));
  }
}
