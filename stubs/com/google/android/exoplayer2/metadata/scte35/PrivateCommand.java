// Stand-in for ExoPlayer's PrivateCommand (private_command, command type 255).
package com.google.android.exoplayer2.metadata.scte35;

public final class PrivateCommand extends SpliceCommand {
  public final long identifier;
  public final byte[] commandBytes;
  public final long ptsAdjustment;

  /**
   * Public here; ExoPlayer's constructor is private.
   */
  public PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
    this.identifier = identifier;
    this.commandBytes = commandBytes;
    this.ptsAdjustment = ptsAdjustment;
  }
}
