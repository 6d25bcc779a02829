// Stand-in for ExoPlayer's ListenerSet: its Event and IterationFinishedEvent callbacks.
package util;

public final class ListenerSet {
  public interface Event {
    void invoke(Object listener);
  }

  public interface IterationFinishedEvent {
    void onIterationFinished(Object listener, FlagSet flags);
  }
}
