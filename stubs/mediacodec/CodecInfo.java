// Stand-in for ExoPlayer's MediaCodecInfo: the format support query.
package mediacodec;

import app.support.Format;

public interface CodecInfo {
  boolean isFormatSupported(Format format) throws CodecUtil.QueryException;
}
