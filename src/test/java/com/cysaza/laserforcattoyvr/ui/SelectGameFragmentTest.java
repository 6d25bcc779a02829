/*
 * Robolectric tests for the game menu: where each button leads, the camera permission step in
 * front of the scanner, and the rating prompt on the seventh menu visit. menu reopens the menu
 * through AppStartTest.open before every step, so each click starts from a fresh menu. The rating
 * test reads gameState().counter from both StartFragment and SelectGameFragment. The counter
 * reaches 7 after six visits and becomes -1 once the prompt has shown.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks2.NavigationViewModel.Screen;

@RunWith(RobolectricTestRunner.class)
public class SelectGameFragmentTest {
    private static SelectGameFragment menu(MainActivity activity) {
        return (SelectGameFragment) AppStartTest.open(activity, Screen.GAME_SELECT, 0);
    }

    @Test
    public void eachButtonReachesItsGame() throws Exception {
        MainActivity activity = AppStartTest.launch();
        menu(activity).binding.btnLaser.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof SelectLaserFragment);
        menu(activity).binding.btnTranslator.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof SelectTranslatorFragment);
        menu(activity).binding.btnHypnosis.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof SelectHypnosisFragment);
        menu(activity).binding.btnMouse.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof SelectMouseFragment);
        menu(activity).binding.btnHamster.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof HamsterFragment);
    }

    @Test
    public void theScannerAsksForTheCameraAndOpensOnceGranted() throws Exception {
        MainActivity activity = AppStartTest.launch();
        menu(activity).binding.btnScanner.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(431, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(AppStartTest.shown(activity) instanceof SelectGameFragment);
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(431, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppStartTest.shown(activity) instanceof ScannerFragment);
        menu(activity).binding.btnScanner.performClick();
        assertTrue(AppStartTest.shown(activity) instanceof ScannerFragment);
    }

    @Test
    public void theSeventhVisitPromptsForARatingOnce() throws Exception {
        MainActivity activity = AppStartTest.launch();
        // Keeps the launch dialog so it can be told apart from the rating prompt.
        Dialog privacy = ShadowDialog.getLatestDialog();
        for (int visit = 1; visit <= 6; visit++) {
            menu(activity);
            AppStartTest.open(activity, Screen.BACK, 0);
        }
        assertEquals(privacy, ShadowDialog.getLatestDialog());
        assertEquals(7, ((StartFragment) AppStartTest.shown(activity)).gameState().counter);
        assertEquals(-1, menu(activity).gameState().counter);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != privacy && prompt.isShowing());
        AppStartTest.open(activity, Screen.BACK, 0);
        menu(activity);
        // The latest dialog is unchanged, so the prompt is not shown a second time.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }
}
