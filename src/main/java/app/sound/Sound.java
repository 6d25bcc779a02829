/*
 * Loads a caller-given list of raw sound resources into a five-stream SoundPool, so up to five
 * samples can sound at once. The constructor builds the pool according to API level. A coroutine
 * on the IO dispatcher then loads each resource in order and publishes the ids in soundIds, where
 * index i matches resSound[i]. Callers read soundIds and the pool directly, and soundIds stays
 * null until that job finishes.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;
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

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


public final class Sound {

  public int[] soundIds;
  public SoundPool soundPool;

  public Sound(Context context, int[] resSound) {
    // Rejects a null resource array before the pool or the job exist.
    Intrinsics.checkNotNullParameter(resSound, "resSound");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(5)
        .build();
    } else {
      soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    }

    @DebugMetadata(c = "com.cysaza.laserforcattoyvr.sound.Sound$1", f = "Sound.kt", l = {}, m = "invokeSuspend")
    final class LoadSoundsJob extends SuspendLambda implements Function2<Object, Object, Object> {

      public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Sound sound = Sound.this;
        SoundPool soundPool = sound.soundPool;
        if (soundPool != null) {
          // Fills a local array first and then assigns it whole, so soundIds never points at a
          // half-filled array; an empty resSound gives an empty array.
          int[] loadedIds = new int[resSound.length];
          int length = loadedIds.length;
          for (int i = 0; i < length; i++) {
            loadedIds[i] = soundPool.load(context, resSound[i], 1);
          }
          sound.soundIds = loadedIds;
        }
        return Unit.INSTANCE;
      }

      public Object invoke(Object scope, Object continuation) {
        // Builds a fresh job through create and runs its body at once, with Unit as the incoming
        // result.
        return ((LoadSoundsJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      public LoadSoundsJob(Continuation completion) {
        super(2, completion);
      }

      public final Continuation create(Object value, Continuation completion) {
        return new LoadSoundsJob(completion);
      }
    }

    // Load the samples asynchronously in a coroutine
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new LoadSoundsJob(null));
  }
}
