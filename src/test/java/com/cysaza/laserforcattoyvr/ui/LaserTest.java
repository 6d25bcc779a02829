/*
 * Robolectric tests for the laser screens: unlocking and opening each laser from the select
 * screen, the camera permission step in front of the old laser, the touch-driven target and torch
 * on the laser screen, and the sound lock. Each test starts the app with AppStartTest.launch,
 * moves between screens with AppStartTest.open, reads the visible fragment with
 * AppStartTest.shown, and then drives views through their bindings. Before every test a
 * back-facing camera is registered, so the laser screen has a camera to preview. Unlocks are
 * stored in AppPreferences, so a second launch inside the same test still finds those locks
 * hidden.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;

import androidx.navigation.Navigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import app.callbacks2.NavigationViewModel.Screen;
import i6.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LaserTest {
    @Before
    public void backCamera() {
        // Registers camera 0 as back-facing with ShadowCamera before each test. The preview and
        // flash-mode assertions in the touch test need a camera to exist.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * Builds one MotionEvent with both down time and event time set to now and meta state 0, and
     * dispatches it straight to the view. StartFragmentTest reuses this to tap stars on a
     * RatingBar.
     */
    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void lockedLasersUnlockThroughTheRewardedAdThenOpen() throws Exception {
        MainActivity activity = AppStartTest.launch();
        SelectLaserFragment select = (SelectLaserFragment) AppStartTest.open(activity, Screen.LASER_SELECT, 0);
        assertEquals(View.VISIBLE, select.binding.lock1.getVisibility());
        assertEquals(View.VISIBLE, select.binding.lock2.getVisibility());
        // A first click on a locked button must not navigate, which assertSame checks by finding
        // the same select fragment still shown.
        select.binding.btnFlashLaser.performClick();
        assertSame(select, AppStartTest.shown(activity));
        assertEquals(View.VISIBLE, select.binding.lock1.getVisibility());
        assertEquals(View.GONE, select.binding.lock2.getVisibility());
        select.binding.btnFlashLaser.performClick();
        LaserFragment laser = (LaserFragment) AppStartTest.shown(activity);
        assertEquals(1, laser.requireArguments().getInt("mode"));
        assertTrue(laser.animateTarget);

        // A fresh launch reopens the select screen, and lock2 is still gone, so the flash-laser
        // unlock persisted across launches.
        select = (SelectLaserFragment) AppStartTest.open(AppStartTest.launch(), Screen.LASER_SELECT, 0);
        activity = (MainActivity) select.requireActivity();
        assertEquals(View.GONE, select.binding.lock2.getVisibility());
        select.binding.btnNewLaser.performClick();
        assertSame(select, AppStartTest.shown(activity));
        assertEquals(View.GONE, select.binding.lock1.getVisibility());
        // The new-laser unlock clears the preference lockLaserSelect0, which reads as true
        // (locked) when it is absent.
        assertFalse(AppPreferences.preferences.getBoolean("lockLaserSelect0", true));
        // The second click navigates to the new laser screen. The destination is read from the
        // NavController rather than through AppStartTest.shown.
        select.binding.btnNewLaser.performClick();
        // No idling from here: the new laser's endless sprite animation never lets the looper idle.
        assertEquals(R.id.newLaserFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void oldLaserAsksForTheCameraAndOpensTheLaserOnceGranted() throws Exception {
        MainActivity activity = AppStartTest.launch();
        AppStartTest.open(activity, Screen.LASER_SELECT, 0);
        // Opens the laser screen and presses back, so btnOldLaser is clicked on a select fragment
        // reached through the back button.
        AppStartTest.open(activity, Screen.LASER, 1);
        activity.binding.btnBack.performClick();
        SelectLaserFragment select = (SelectLaserFragment) AppStartTest.shown(activity);
        select.binding.btnOldLaser.performClick();
        assertSame(select, AppStartTest.shown(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(431, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The test calls onRequestPermissionsResult itself to stand in for the user's answer, and
        // a DENIED result must leave the select screen shown.
        activity.onRequestPermissionsResult(431, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(select, AppStartTest.shown(activity));
        // grantPermissions makes the shadow report CAMERA as held before the GRANTED result
        // arrives.
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(431, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(0, ((LaserFragment) AppStartTest.shown(activity)).requireArguments().getInt("mode"));

        select = (SelectLaserFragment) AppStartTest.open(activity, Screen.LASER_SELECT, 0);
        // With the permission already held, this click opens the laser directly.
        select.binding.btnOldLaser.performClick();
        LaserFragment laser = (LaserFragment) AppStartTest.shown(activity);
        assertEquals(0, laser.requireArguments().getInt("mode"));
        // animateTarget is false for mode 0, while mode 1 above had it true.
        assertFalse(laser.animateTarget);
    }

    @Test
    public void touchShowsTheTargetWithTheTorchAndTheFlashLaserBlinks() throws Exception {
        MainActivity activity = AppStartTest.launch();
        LaserFragment laser = (LaserFragment) AppStartTest.open(activity, Screen.LASER, 0);
        Camera camera = laser.effectController().camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(laser.binding.cameraView.getHolder(), shadowOf(camera).getPreviewDisplay());
        View root = laser.binding.root, target = laser.binding.target;
        // This is half the target's layout width. A touch at x=300 must put the target's left edge
        // at 300 - half (within 0.5 px), which centres the target on the finger.
        float half = target.getLayoutParams().width / 2f;
        // The rule view shows before the first touch in mode 0 and hides on touch. In mode 1 it
        // starts out gone.
        assertEquals(View.VISIBLE, laser.binding.rule.getVisibility());
        assertEquals(View.GONE, target.getVisibility());
        touch(root, MotionEvent.ACTION_DOWN, 300, 400);
        assertEquals(View.VISIBLE, target.getVisibility());
        assertEquals(300 - half, target.getX(), 0.5);
        assertEquals(400 - target.getLayoutParams().height / 2f, target.getY(), 0.5);
        assertEquals("torch", camera.getParameters().getFlashMode());
        assertEquals(View.GONE, laser.binding.rule.getVisibility());
        assertNull(target.getAnimation());
        touch(root, MotionEvent.ACTION_MOVE, 100, 200);
        assertEquals(100 - half, target.getX(), 0.5);
        touch(root, MotionEvent.ACTION_UP, 100, 200);
        assertEquals(View.GONE, target.getVisibility());
        assertEquals("off", camera.getParameters().getFlashMode());

        AppStartTest.open(activity, Screen.LASER_SELECT, 0);
        // Navigating away from the laser screen must release its camera.
        assertTrue(shadowOf(camera).isReleased());
        laser = (LaserFragment) AppStartTest.open(activity, Screen.LASER, 1);
        assertEquals(View.GONE, laser.binding.rule.getVisibility());
        target = laser.binding.target;
        touch(laser.binding.root, MotionEvent.ACTION_DOWN, 50, 50);
        assertEquals("torch", laser.effectController().camera.getParameters().getFlashMode());
        Animation blink = target.getAnimation();
        // INFINITE with REVERSE keeps the target blinking back and forth while pressed. ACTION_UP
        // removes the animation.
        assertEquals(Animation.INFINITE, blink.getRepeatCount());
        assertEquals(Animation.REVERSE, blink.getRepeatMode());
        touch(laser.binding.root, MotionEvent.ACTION_UP, 50, 50);
        assertNull(target.getAnimation());
    }

    @Test
    public void soundLockOpensAfterTheRewardedAdThenTheButtonMeows() throws Exception {
        MainActivity activity = AppStartTest.launch();
        LaserFragment laser = (LaserFragment) AppStartTest.open(activity, Screen.LASER, 0);
        assertEquals(View.VISIBLE, laser.binding.lockBtnSound.getVisibility());
        SoundPool pool = laser.soundPlayer.soundPool;
        laser.binding.btnSound.performClick();
        assertEquals(View.GONE, laser.binding.lockBtnSound.getVisibility());
        assertFalse(AppPreferences.preferences.getBoolean("lockLaser", true));
        // Polls up to 100 times at 20 ms each (about 2 s) until meowIds[2] is non-zero, so the
        // click has loaded samples to play.
        for (int i = 0; i < 100 && laser.soundPlayer.meowIds[2] == 0; i++) {
            Thread.sleep(20);
        }
        laser.binding.btnSound.performClick();
        // Which of the three cat samples plays is not fixed, so any one of them passes.
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.cat_3_0)
                || shadowOf(pool).wasResourcePlayed(R.raw.cat_4_0)
                || shadowOf(pool).wasResourcePlayed(R.raw.cat_5_0));

        // After a fresh launch the sound lock stays hidden, because lockLaser was persisted.
        laser = (LaserFragment) AppStartTest.open(AppStartTest.launch(), Screen.LASER, 0);
        assertEquals(View.GONE, laser.binding.lockBtnSound.getVisibility());
    }
}
