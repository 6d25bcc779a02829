// Stand-in for ExoPlayer's com.google.android.exoplayer2.metadata.Metadata: the entries of one sample.
package com.google.android.exoplayer2.metadata;

import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;

public final class Metadata {
  public final SpliceCommand[] entries;

  public Metadata(SpliceCommand... entries) {
    this.entries = entries;
  }
}
