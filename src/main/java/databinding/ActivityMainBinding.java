/*
 * Holds the main activity's views in final fields. The constructor sets each field once, so the
 * binding always refers to the views it was given.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final ImageView btnBack;
    public final ConstraintLayout main;

    /**
     * Arguments follow the field order, and both layouts share the ConstraintLayout type.
     */
    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout adViewContainer, ImageView btnBack,
                               ConstraintLayout main) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.btnBack = btnBack;
        this.main = main;
    }
}
