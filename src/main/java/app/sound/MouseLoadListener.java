/*
 * When the pool signals that a load has finished, this listener plays SoundMouse's mouseId at full
 * volume, with loop -1 so it repeats until stopped. It reads the pool and id at callback time and
 * skips playback while either is null.
 */
package app.sound;

import kotlin.jvm.internal.Intrinsics;
import android.media.SoundPool;

public final class MouseLoadListener implements SoundPool.OnLoadCompleteListener {

  public final SoundMouse mouse;

  public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    Intrinsics.checkNotNullParameter(mouse, "this$0");
    try {
      SoundPool pool = mouse.soundPool;
      Integer mouseId = mouse.mouseId;
      if (pool != null && mouseId != null) {
        pool.play(mouseId, 1.0f, 1.0f, 0, -1, 1.0f);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  public MouseLoadListener(SoundMouse soundMouse) {
    this.mouse = soundMouse;
  }
}
