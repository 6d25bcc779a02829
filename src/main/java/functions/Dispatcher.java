package functions;

/**
 * Runs the camera's work; the camera controller hands every camera call to it.
 */
public interface Dispatcher {
    void dispatch(Runnable task);
}
