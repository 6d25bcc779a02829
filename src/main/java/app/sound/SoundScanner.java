/*
 * Preloads the scan raw sample into a one-stream SoundPool and keeps its id for other code to
 * play. The constructor picks the pool builder or the older constructor according to API level. It
 * then launches a coroutine on the IO dispatcher that loads the sample and stores the returned id
 * in scanId. No load listener is set and nothing plays here, so playback is left to whatever reads
 * scanId and soundPool.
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


public final class SoundScanner {

  /**
   * Stays null until the load job has run; after that it holds the pool's sample id for the scan
   * sound.
   */
  public Integer scanId;
  public SoundPool soundPool;

  public SoundScanner(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(1)
        .build();
    } else {
      // The fallback before API 21 uses one stream, the music stream type and source quality 0.
      soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }

    @DebugMetadata(c = "com.cysaza.laserforcattoyvr.sound.SoundScanner$1", f = "SoundScanner.kt", l = {}, m = "invokeSuspend")
    final class LoadScanJob extends SuspendLambda implements Function2<Object, Object, Object> {
      @Override
      public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SoundScanner soundScanner = SoundScanner.this;
        SoundPool soundPool = soundScanner.soundPool;
        if (soundPool != null) {
          // The id comes back before decoding ends, so playing it straight away may produce no
          // sound.
          soundScanner.scanId = soundPool.load(context, R.raw.scan, 1);
        }
        return Unit.INSTANCE;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadScanJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      public LoadScanJob(Continuation completion) {
        super(2, completion);
      }

      @Override
      public final Continuation create(Object value, Continuation completion) {
        return new LoadScanJob(completion);
      }
    }

    // Load the sample asynchronously in a coroutine
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new LoadScanJob(null));
  }
}
