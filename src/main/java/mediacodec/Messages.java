package mediacodec;

import android.util.Log;

/**
 * Builds and logs warning messages made of a text and a number.
 */
public final class Messages {
  private Messages() {}

  /** Logs prefix followed by value under tag; capacity sizes the message buffer. */
  public static void warn(int capacity, String prefix, int value, String tag) {
    Log.w(tag, new StringBuilder(capacity).append(prefix).append(value).toString());
  }
}
