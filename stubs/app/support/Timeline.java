// Stand-in for ExoPlayer's Timeline.
package app.support;

public final class Timeline implements Snapshot {
}
