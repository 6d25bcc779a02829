package util;

/**
 * Argument checks that fail with IllegalArgumentException.
 */
public final class Assertions {
  private Assertions() {}

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
