package app.buffers;

/**
 * One input sample's timing: its time and the offset of its stream, both in microseconds.
 */
public final class SampleBuffer {
  public long timeUs;
  public long offsetUs;
}
