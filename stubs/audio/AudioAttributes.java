// Stand-in for ExoPlayer's AudioAttributes: its content type.
package audio;

public final class AudioAttributes {
  public int contentType;
}
