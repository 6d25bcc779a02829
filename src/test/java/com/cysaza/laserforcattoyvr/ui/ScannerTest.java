/*
 * Robolectric tests for the scanner: a scan run with camera preview, animation and sound that ends
 * on a result screen, and the result screen's locked details. NAMES and PICTURES are indexed by
 * mode, so entry n of each belongs to the same result. The scan test reads the mode from the
 * activity's mode view model and checks the result screen against both arrays.
 */
package com.cysaza.laserforcattoyvr.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.media.SoundPool;
import android.view.View;

import com.cysaza.laserforcattoyvr.AppStartTest;
import com.cysaza.laserforcattoyvr.MainActivity;
import com.cysaza.laserforcattoyvr.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import app.callbacks2.NavigationViewModel.Screen;
import camera.CameraController;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /**
     * Both arrays have nine entries indexed by mode. For example, mode 8 expects name8 and
     * result_9, which detailsUnlockAfterTheRewardedAd checks directly.
     */
    static final int[] NAMES = {R.string.name0, R.string.name1, R.string.name2, R.string.name3,
            R.string.name4, R.string.name5, R.string.name6, R.string.name7, R.string.name8};
    static final int[] PICTURES = {R.drawable.result_1, R.drawable.result_2, R.drawable.result_3,
            R.drawable.result_4, R.drawable.result_5, R.drawable.result_6, R.drawable.result_7,
            R.drawable.result_8, R.drawable.result_9};

    @Test
    public void scanAnimatesWithItsSoundAndShowsTheDrawnResult() throws Exception {
        // Registers a back camera and grants CAMERA before opening, so the scanner starts its
        // preview without stopping at a permission request.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        MainActivity activity = AppStartTest.launch();
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        ScannerFragment scanner = (ScannerFragment) AppStartTest.open(activity, Screen.SCANNER, 0);
        // The controller's camera is the one whose preview must go to cameraView's holder.
        Camera camera = ((CameraController) scanner.cameraController.getValue()).camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(scanner.binding.cameraView.getHolder(), shadowOf(camera).getPreviewDisplay());
        // Waits up to about 2 s for scanId, so the scan sound is loaded before btnScan is clicked.
        for (int i = 0; i < 100 && scanner.soundPlayer.scanId == null; i++) {
            Thread.sleep(20);
        }
        SoundPool pool = scanner.soundPlayer.soundPool;

        // One click starts animations on both scan views.
        scanner.binding.btnScan.performClick();
        assertNotNull(scanner.binding.firstScanView.getAnimation());
        assertNotNull(scanner.binding.secondScanView.getAnimation());
        // After 100 ms of looper time the scan sound has played. A further 3000 ms lets the scan
        // finish and land on the result screen.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.scan));
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        ScannerResultFragment result = (ScannerResultFragment) AppStartTest.shown(activity);
        // The mode comes from the activity's mode view model, so the expected name and picture are
        // looked up rather than fixed.
        int mode = activity.getModeViewModel().mode;
        assertEquals(mode, result.requireArguments().getInt("mode"));
        assertEquals(activity.getString(NAMES[mode]), result.binding.textDescription.getText().toString());
        assertEquals(PICTURES[mode], shadowOf(result.binding.icon.getDrawable()).getCreatedFromResId());
        // Going to the result screen releases the scanner's camera.
        assertTrue(shadowOf(camera).isReleased());

        // back on the scanner, the camera previews on its new view
        activity.binding.btnBack.performClick();
        assertSame(scanner, AppStartTest.shown(activity));
        // The controller is read again, because the camera used after returning is checked against
        // the recreated cameraView.
        camera = ((CameraController) scanner.cameraController.getValue()).camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(scanner.binding.cameraView.getHolder(), shadowOf(camera).getPreviewDisplay());
    }

    @Test
    public void detailsUnlockAfterTheRewardedAd() throws Exception {
        MainActivity activity = AppStartTest.launch();
        ScannerResultFragment result = (ScannerResultFragment) AppStartTest.open(activity, Screen.SCANNER_RESULT, 8);
        assertEquals(activity.getString(R.string.name8), result.binding.textDescription.getText().toString());
        assertEquals(R.drawable.result_9, shadowOf(result.binding.icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, result.binding.lock.getVisibility());
        assertEquals(View.INVISIBLE, result.binding.value0.getVisibility());
        result.binding.btnDetail.performClick();
        assertEquals(View.GONE, result.binding.lock.getVisibility());
        assertEquals(View.VISIBLE, result.binding.value0.getVisibility());
        assertEquals(View.VISIBLE, result.binding.value1.getVisibility());
        assertEquals(View.VISIBLE, result.binding.value2.getVisibility());
    }
}
