/*
 * Reacts to each Screen value from the navigation view model. NONE does nothing, and BACK resets
 * the value to NONE and then goes back. Any other screen looks up its destination and action ids
 * in ROUTES and navigates there, carrying the model's current mode.
 */
package observers;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.callbacks2.NavigationViewModel;

import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;

/**
 * Navigates to the destination of each screen the view model names, with its mode as "mode".
 */
public final class ScreenObserver implements Observer<NavigationViewModel.Screen> {
    /** Destination and action of each Screen, by ordinal; NONE and BACK have none. */
    private static final int[][] ROUTES = {
            {0, 0},
            {R.id.selectGameFragment, R.id.action_to_selectGameFragment},
            {R.id.selectLaserFragment, R.id.action_to_selectLaserFragment},
            {R.id.laserFragment, R.id.action_to_laserFragment},
            {R.id.newLaserFragment, R.id.action_to_newLaserFragment},
            {R.id.selectTranslatorFragment, R.id.action_to_selectTranslatorFragment},
            {R.id.translatorFragment, R.id.action_to_translatorFragment},
            {R.id.selectHypnosisFragment, R.id.action_to_selectHypnosisFragment},
            {R.id.hypnosisFragment, R.id.action_to_hypnosisFragment},
            {R.id.selectMouseFragment, R.id.action_to_selectMouseFragment},
            {R.id.mouseFragment, R.id.action_to_mouseFragment},
            {R.id.hamsterFragment, R.id.action_to_hamsterFragment},
            {R.id.scannerFragment, R.id.action_to_scannerFragment},
            {R.id.scannerResultFragment, R.id.action_to_scannerResultFragment},
    };

    public final MainActivity activity;

    public ScreenObserver(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(NavigationViewModel.Screen screen) {
        NavigationViewModel navigationViewModel = activity.getModeViewModel();
        switch (screen) {
            case NONE:
                return;
            case BACK:
                // Resetting to NONE before going back means a later redelivery of this value, for
                // example to a new observer, does nothing instead of going back a second time.
                navigationViewModel.screen.setValue(NavigationViewModel.Screen.NONE);
                activity.onBackPressed();
                return;
            default:
                Bundle arguments = new Bundle();
                // Every destination gets the mode under the key "mode", which TranslatorFragment
                // reads with a default of 0.
                arguments.putInt("mode", navigationViewModel.mode);
                // ROUTES is indexed by ordinal, so its rows must follow the Screen enum's
                // declaration order. Adding or reordering a constant without editing ROUTES sends
                // navigation to the wrong screen or past the end of the array.
                int[] route = ROUTES[screen.ordinal()];
                activity.navigateToDestination(route[0], route[1], arguments);
        }
    }
}
