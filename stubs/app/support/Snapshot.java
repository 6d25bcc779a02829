// Stand-in for the ExoPlayer type that both Player.PositionInfo and Timeline are (its Bundleable).
package app.support;

public interface Snapshot {
}
