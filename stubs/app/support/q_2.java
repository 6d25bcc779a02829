// Stand-in for the media player's merged class app.support.q_2: only its shared instance u.
package app.support;

public final class q_2 {
  public static final q_2 u = new q_2();
}
