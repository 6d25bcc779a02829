/*
 * Launches MainActivity through AppStartTest and drives its navigation by setting screens,
 * checking which fragment each shows, that the mode arrives as its "mode" argument, that the
 * screen value returns to NONE, and when the back button is visible.
 */
package observers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.ui.HamsterFragment;
import com.cysaza.laserforcattoyvr.ui.SelectGameFragment;
import com.cysaza.laserforcattoyvr.ui.StartFragment;
import com.cysaza.laserforcattoyvr.ui.TranslatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callbacks2.NavigationViewModel.Screen;

/**
 * Robolectric runs the activity and its fragments on the JVM, so no device is needed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenObserverTest {
    @Test
    public void eachScreenOpensItsDestinationWithItsModeAndBackReturns() throws Exception {
        MainActivity activity = AppStartTest.launch();
        Fragment translator = AppStartTest.open(activity, Screen.TRANSLATOR, 4);
        assertTrue(translator instanceof TranslatorFragment);
        // The 4 given to open for TRANSLATOR must arrive in the fragment's arguments under "mode".
        assertEquals(4, translator.requireArguments().getInt("mode"));
        assertEquals(Screen.NONE, activity.getModeViewModel().screen.getValue());
        assertEquals(View.VISIBLE, activity.binding.btnBack.getVisibility());

        assertTrue(AppStartTest.open(activity, Screen.HAMSTER, 0) instanceof HamsterFragment);
        // Setting the screen it already shows navigates nowhere.
        AppStartTest.open(activity, Screen.HAMSTER, 0);
        // Back from HAMSTER must land on TRANSLATOR, which holds only if the repeated HAMSTER
        // added no second entry.
        activity.binding.btnBack.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof TranslatorFragment);
        // BACK steps back once more, from TRANSLATOR to StartFragment, where the back button is
        // gone.
        AppStartTest.open(activity, Screen.BACK, 0);
        assertTrue(AppStartTest.shown(activity) instanceof StartFragment);
        assertEquals(View.GONE, activity.binding.btnBack.getVisibility());
        assertTrue(AppStartTest.open(activity, Screen.GAME_SELECT, 0) instanceof SelectGameFragment);
    }
}
