/*
 * Starts the app as a launcher would and helps other tests reach screens. launch resolves the
 * launcher activity from the package manager's launch intent, builds it through setup, and casts
 * it to MainActivity. open sets the mode and screen on the mode view model, then calls shown.
 * shown idles the main looper and returns the nav host's primary fragment. The test checks the
 * start destination, the hidden back button, and that an accepted privacy dialog is not shown
 * again on a second launch.
 */
package com.cysaza.laserforcattoyvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks2.NavigationViewModel;
import i6.AppPreferences;

/** Starts the app as Android would: the manifest's launcher activity, after its Application. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    public static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is read from the manifest, so a different launcher there is followed here; the
        // cast on return then fails unless it is MainActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Sets the screen as the app's actions do and returns the fragment the nav host then shows. */
    public static Fragment open(MainActivity activity, NavigationViewModel.Screen screen, int mode) {
        activity.getModeViewModel().mode = mode;
        activity.getModeViewModel().screen.setValue(screen);
        return shown(activity);
    }

    public static Fragment shown(MainActivity activity) {
        // Idling the main looper lets the navigation queued by the screen change finish, so the
        // new fragment is primary.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void startsOnTheStartScreenBehindThePrivacyDialog() throws Exception {
        MainActivity activity = launch();
        // Non-null preferences show the Application had run before the activity.
        assertTrue(AppPreferences.preferences != null);
        assertEquals(R.id.startFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(View.GONE, activity.binding.btnBack.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        launch();
        // After the second launch the latest dialog is still the old one, so no new privacy dialog
        // appeared once it was accepted.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
