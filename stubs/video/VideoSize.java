// Stand-in for ExoPlayer's VideoSize.
package video;

public final class VideoSize {
}
