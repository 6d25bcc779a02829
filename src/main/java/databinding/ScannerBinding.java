/*
 * Bundles the scanner screen's views into final fields that the constructor sets once: root, scan
 * button, camera view and two scan images.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.fotoapparat.view.CameraView;

public final class ScannerBinding {
    public final ConstraintLayout root;
    public final Button btnScan;
    public final CameraView cameraView;
    public final ImageView firstScanView;
    public final ImageView secondScanView;

    /**
     * firstScanView and secondScanView share a type, so only their place in the call tells them
     * apart.
     */
    public ScannerBinding(ConstraintLayout root, Button btnScan, CameraView cameraView,
                          ImageView firstScanView, ImageView secondScanView) {
        this.root = root;
        this.btnScan = btnScan;
        this.cameraView = cameraView;
        this.firstScanView = firstScanView;
        this.secondScanView = secondScanView;
    }
}
