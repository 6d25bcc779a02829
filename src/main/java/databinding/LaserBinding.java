/*
 * Bundles the laser screen's views into final fields that the constructor sets once, including a
 * fotoapparat camera view. It does no lookup, so the caller finds each view and passes it in.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.fotoapparat.view.CameraView;

public final class LaserBinding {
    public final ConstraintLayout root;
    public final ImageView btnSound;
    public final CameraView cameraView;
    public final ImageView lockBtnSound;
    public final AppCompatTextView rule;
    public final ImageView target;

    /**
     * Arguments follow the field order; swapping two of the three ImageViews compiles but binds
     * the wrong views.
     */
    public LaserBinding(ConstraintLayout root, ImageView btnSound, CameraView cameraView, ImageView lockBtnSound,
                        AppCompatTextView rule, ImageView target) {
        this.root = root;
        this.btnSound = btnSound;
        this.cameraView = cameraView;
        this.lockBtnSound = lockBtnSound;
        this.rule = rule;
        this.target = target;
    }
}
