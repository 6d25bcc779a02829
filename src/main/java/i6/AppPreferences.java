package i6;

import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences, set by App before any activity starts.
 */
public final class AppPreferences {
    public static SharedPreferences preferences;
}
