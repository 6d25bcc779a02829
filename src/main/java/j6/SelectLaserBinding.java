/*
 * Bundles the laser chooser's views into final fields that the constructor sets once: three laser
 * cards, two lock images, the root and a parent layout.
 */
package j6;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectLaserBinding {
    public final ConstraintLayout rootView;
    public final CardView btnFlashLaser;
    public final CardView btnNewLaser;
    public final CardView btnOldLaser;
    public final ImageView lock1;
    public final ImageView lock2;
    public final ConstraintLayout parent;

    public SelectLaserBinding(ConstraintLayout rootView, CardView btnFlashLaser, CardView btnNewLaser,
                              CardView btnOldLaser, ImageView lock1, ImageView lock2, ConstraintLayout parent) {
        this.rootView = rootView;
        this.btnFlashLaser = btnFlashLaser;
        this.btnNewLaser = btnNewLaser;
        this.btnOldLaser = btnOldLaser;
        this.lock1 = lock1;
        this.lock2 = lock2;
        this.parent = parent;
    }

    /**
     * Returns the root layout given as rootView, which a fragment's onCreateView can return as its
     * view.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
