// Stand-in for the media player's handler-based dispatcher: its Callback.
package dispatch;

public final class Dispatcher {
  public interface Callback {
  }
}
