// Stand-in for ExoPlayer's DeviceInfo.
package app.support;

public final class DeviceInfo {
}
