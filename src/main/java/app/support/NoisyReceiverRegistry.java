package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Holds a BroadcastReceiver that reacts to audio becoming noisy.
 */
public final class NoisyReceiverRegistry {

  /**
   * Type of the object notified when audio becomes noisy.
   */
  public interface NoisyListener {
  }

  public final Context context;
  public final NoisyReceiver receiver;

  public boolean registered;

  public NoisyReceiverRegistry(Context context, Handler eventHandler, NoisyListener listener) {
    // Keeps the application context, which outlives any Activity that was passed in.
    this.context = context.getApplicationContext();
    this.receiver = new NoisyReceiver(eventHandler, listener);
  }

  /**
   * Unregisters the receiver if it is registered.
   */
  public void unregister() {
    // Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered, so this guard makes repeated calls harmless.
    if (registered) {
      context.unregisterReceiver(receiver);
      registered = false;
    }
  }

  /**
   * The {@link BroadcastReceiver} that posts a runnable in a Handler
   * when receiving the AUDIO_BECOMING_NOISY action.
   */
  public final class NoisyReceiver extends BroadcastReceiver implements Runnable {

    public final Handler handler;
    public final NoisyListener listener;

    public NoisyReceiver(Handler handler, NoisyListener listener) {
      this.handler = handler;
      this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
        // Handling is deferred to the event handler's thread rather than done in onReceive.
        handler.post(this);
      }
    }

    @Override
    public void run() {
      // Rechecked because the post can run after unregister; a late broadcast then does nothing.
      if (registered) {
        ((PlayerImpl.InternalListener) listener).this$0.updatePlayWhenReady(false, -1, 3);
      }
    }
  }
}
