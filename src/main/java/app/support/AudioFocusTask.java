/*
 * Runs one focus-change event as a Runnable, with kind choosing the handler. Kind 0 maps a
 * focus-change code onto the owning AudioFocusManager's focus state and player commands, and any
 * other kind passes the owner and code to q9.a_2.a. All three fields are final, so each instance
 * carries exactly one event.
 */
package app.support;

import android.util.Log;

import com.yandex.mobile.ads.impl.q9;

import audio.AudioAttributes;

public final class AudioFocusTask implements Runnable {

  public final int kind;
  public final Object owner;
  public final int focusChange;

  public AudioFocusTask(Object owner, int focusChange, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.focusChange = focusChange;
  }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The owner must be a FocusListener, or this cast throws ClassCastException. The
                // manager is reached through the listener's enclosing-instance field this$0.
                AudioFocusManager manager = ((AudioFocusManager.FocusListener) this.owner).this$0;
                int change = this.focusChange;
                // -3: transient loss with ducking, -2: transient loss, -1: loss, 1: gain
                if (change != -3 && change != -2) {
                    if (change != -1) {
                        if (change != 1) {
                            Log.w("AudioFocusManager", "Unknown focus change type: " + change);
                        } else {
                            manager.setFocusState(1);
                            manager.executeCommand(1);
                        }
                    } else {
                        // On a permanent loss the focus state is not set here. Only command -1 and
                        // abandonFocus run, in that order.
                        manager.executeCommand(-1);
                        manager.abandonFocus();
                    }
                } else {
                    int focusState;
                    // With -3 the player is ducked only when attributes are missing or contentType
                    // is not 1, which gives state 3 and no command. When contentType is 1, -3 is
                    // handled like -2: command 0, then state 2.
                    if (change != -2) {
                        AudioAttributes attributes = manager.audioAttributes;
                        if (attributes == null || attributes.contentType != 1) {
                            focusState = 3;
                        } else {
                            manager.executeCommand(0);
                            focusState = 2;
                        }
                    } else {
                        manager.executeCommand(0);
                        focusState = 2;
                    }
                    manager.setFocusState(focusState);
                }
                return;

            }
            default: {
                q9.a_2.a((q9.a_2) owner, focusChange);
                return;

            }


        }
    }
}
