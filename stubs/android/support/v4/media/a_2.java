// Stand-in for the media player's metadata decoder base (merged as android.support.v4.media.a_2).
package android.support.v4.media;

import app.buffers.SampleBuffer;
import com.google.android.exoplayer2.metadata.Metadata;
import java.nio.ByteBuffer;

public abstract class a_2 {
  /** Decodes the sample in buffer, timed by inputBuffer. */
  public abstract Metadata h(SampleBuffer inputBuffer, ByteBuffer buffer);
}
