package util;

/**
 * Small shared helpers.
 */
public final class Util {
  private Util() {}

  /** Null-safe equality: two nulls are equal, a null never equals a non-null. */
  public static boolean areEqual(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }
}
