/*
 * Bundles the start screen's views into final fields that the constructor sets once: a rating
 * image, the logo and a start layout, with getRoot returning the root.
 */
package j6;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StartBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageViewRate;
    public final ImageView logo;
    public final ConstraintLayout start;

    public StartBinding(ConstraintLayout rootView, ImageView imageViewRate, ImageView logo, ConstraintLayout start) {
        this.rootView = rootView;
        this.imageViewRate = imageViewRate;
        this.logo = logo;
        this.start = start;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
