// Stand-in for ExoPlayer's SpliceCommand: the base of the decoded SCTE-35 commands.
package com.google.android.exoplayer2.metadata.scte35;

public abstract class SpliceCommand {
}
