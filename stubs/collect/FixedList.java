// Stand-in for Guava's ImmutableList as the media player uses it: a Builder that builds it.
package collect;

public final class FixedList {
  public static final class Builder {
    public FixedList build() {
      return new FixedList();
    }
  }
}
