package utils;

import functions.Dispatcher;

public final class AppUtils {
    /** Runs camera work at once on the calling thread, the main thread for the screens. */
    public static Dispatcher dispatcher() {
        return Runnable::run;
    }
}
