/*
 * Loads the mouse raw sample into a one-stream SoundPool and plays it in an endless loop once it
 * has loaded. After building the pool according to API level, the constructor launches a coroutine
 * on the IO dispatcher. That coroutine sets mouseId and registers a MouseLoadListener. The
 * listener fires on the pool's load callback and plays mouseId at full volume with loop -1.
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


public final class SoundMouse {

  /**
   * Boxed so it can stay null until the job stores the id; the listener plays nothing while it is
   * null.
   */
  public Integer mouseId;
  public SoundPool soundPool;

  public SoundMouse(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // From API 21 on, the attributes mark the audio as game sonification.
      AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
      soundPool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributesBuild)
        .setMaxStreams(1)
        .build();
    } else {
      soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }

    @DebugMetadata(c = "com.cysaza.laserforcattoyvr.sound.SoundMouse$1", f = "SoundMouse.kt", l = {}, m = "invokeSuspend")
    final class LoadMouseJob extends SuspendLambda implements Function2<Object, Object, Object> {

      @Override
      public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SoundMouse soundMouse = SoundMouse.this;
        SoundPool soundPool = soundMouse.soundPool;
        if (soundPool != null) {
          soundMouse.mouseId = soundPool.load(context, R.raw.mouse, 1);
          // The listener holds this object and reads mouseId and soundPool only when it is called,
          // so it sees the values written here.
          soundPool.setOnLoadCompleteListener(new MouseLoadListener(soundMouse));
        }
        return Unit.INSTANCE;
      }

      public Object invoke(Object scope, Object continuation) {
        return ((LoadMouseJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      public LoadMouseJob(Continuation completion) {
        super(2, completion);
      }

      public final Continuation create(Object value, Continuation completion) {
        return new LoadMouseJob(completion);
      }
    }

    // Load the sample asynchronously in a coroutine; it loops once loaded
    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT, new LoadMouseJob(null));

  }
}
