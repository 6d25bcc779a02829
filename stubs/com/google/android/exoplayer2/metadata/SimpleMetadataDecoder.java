// Stand-in for ExoPlayer's SimpleMetadataDecoder: the metadata decoder base.
package com.google.android.exoplayer2.metadata;

import app.buffers.SampleBuffer;
import java.nio.ByteBuffer;

public abstract class SimpleMetadataDecoder {
  /** Decodes the sample in buffer, timed by inputBuffer. */
  public abstract Metadata decode(SampleBuffer inputBuffer, ByteBuffer buffer);
}
