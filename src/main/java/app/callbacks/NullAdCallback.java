/*
 * A stateless Receiver reached through the shared INSTANCE field; its receive method ends every
 * call by throwing, whatever signal it gets.
 */
package app.callbacks;

import app.signals.Receiver;
import app.signals.Signal;

public final class NullAdCallback implements Receiver {
    public static final NullAdCallback INSTANCE = new NullAdCallback();

    @Override
    public final void receive(Signal signal) {
        // always fails with a NullPointerException
        signal.getClass();
        throw null;
    }
}
