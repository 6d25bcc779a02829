// Stand-in for ExoPlayer's FlagSet.
package util;

public final class FlagSet {
}
