// Stand-in for ExoPlayer's AudioFocusManager: the focus state, player command and attributes that AudioFocusTask works on.
package app.support;

import audio.AudioAttributes;

public final class AudioFocusManager {
  public AudioAttributes audioAttributes;
  public int focusState;
  public int playerCommand;

  public void setFocusState(int focusState) {
    this.focusState = focusState;
  }

  public void executeCommand(int playerCommand) {
    this.playerCommand = playerCommand;
  }

  /** Gives focus up: the state returns to 0 (no focus). */
  public void abandonFocus() {
    setFocusState(0);
  }

  public static final class FocusListener {
    public final AudioFocusManager this$0;

    public FocusListener(AudioFocusManager manager) {
      this.this$0 = manager;
    }
  }
}
