// Stand-in for ExoPlayer's MediaMetadata.
package app.support;

public final class MediaMetadata {
}
