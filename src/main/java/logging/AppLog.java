/*
 * Writes each message to the Android debug log under the tag CatToys.
 */
package logging;

import android.util.Log;

public final class AppLog {
    public static void log(String message) {
        Log.d("CatToys", message);
    }
}
