/*
 * Bundles the mouse chooser's views into final fields that the constructor sets once: bird, fly
 * and mouse cards, and two lock images.
 */
package j6;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectMouseBinding {
    public final ConstraintLayout rootView;
    public final CardView btnBird;
    public final CardView btnFly;
    public final CardView btnMouse;
    public final ImageView lock1;
    public final ImageView lock2;

    /**
     * The cards come in the order bird, fly, mouse; a swap compiles silently because all three are
     * CardView.
     */
    public SelectMouseBinding(ConstraintLayout rootView, CardView btnBird, CardView btnFly, CardView btnMouse,
                              ImageView lock1, ImageView lock2) {
        this.rootView = rootView;
        this.btnBird = btnBird;
        this.btnFly = btnFly;
        this.btnMouse = btnMouse;
        this.lock1 = lock1;
        this.lock2 = lock2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
