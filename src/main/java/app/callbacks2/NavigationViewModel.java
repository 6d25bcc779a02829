/*
 * Holds navigation state shared by the action classes. It keeps the current Screen in a LiveData
 * starting at NONE, a loading flag starting false, and an int mode that actions set before
 * switching screen.
 */
package app.callbacks2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NavigationViewModel extends ViewModel {
    public final MutableLiveData<Screen> screen = new MutableLiveData<>(Screen.NONE);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * A plain field, not LiveData, so changing it alone notifies no one.
     */
    public int mode = 0;

    public enum Screen {
        NONE,
        GAME_SELECT,
        LASER_SELECT,
        LASER,
        NEW_LASER,
        TRANSLATOR_SELECT,
        TRANSLATOR,
        HYPNOSIS_SELECT,
        HYPNOSIS,
        MOUSE_SELECT,
        MOUSE,
        HAMSTER,
        SCANNER,
        SCANNER_RESULT,
        BACK
    }
}
