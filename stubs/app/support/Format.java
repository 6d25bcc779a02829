// Stand-in for ExoPlayer's Format.
package app.support;

public final class Format {
}
