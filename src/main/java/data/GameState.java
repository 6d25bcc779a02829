package data;

import androidx.lifecycle.ViewModel;

import i6.AppPreferences;

/**
 * Counts the game menu's visits toward the rating prompt; -1 once the prompt has come.
 */
public final class GameState extends ViewModel {
    public int counter = AppPreferences.preferences.getInt("counter", 1);

    public final void setCounter(int counter) {
        this.counter = counter;
        AppPreferences.preferences.edit().putInt("counter", counter).apply();
    }
}
