// Stand-in for ExoPlayer's ExoPlayerImpl: its wrapping player, media metadata, play-when-ready update and internal listener.
package app.support;

public final class PlayerImpl {
  public Player player;
  public MediaMetadata mediaMetadata;
  public boolean playWhenReady;

  public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int reason) {
    this.playWhenReady = playWhenReady;
  }

  public static final class InternalListener implements NoisyReceiverRegistry.NoisyListener {
    public final PlayerImpl this$0;

    public InternalListener(PlayerImpl player) {
      this.this$0 = player;
    }
  }
}
