package app.signals;

/**
 * A signal handed to a Receiver.
 */
public final class Signal {
}
