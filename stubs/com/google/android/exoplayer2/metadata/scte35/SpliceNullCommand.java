// Stand-in for ExoPlayer's SpliceNullCommand (splice_null, command type 0).
package com.google.android.exoplayer2.metadata.scte35;

public final class SpliceNullCommand extends SpliceCommand {
}
