package app.signals;

/**
 * Receives signals one at a time.
 */
public interface Receiver {
  void receive(Signal signal);
}
