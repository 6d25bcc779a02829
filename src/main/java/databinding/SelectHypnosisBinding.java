/*
 * Bundles the hypnosis chooser's views into final fields that the constructor sets once: six card
 * buttons numbered 0 to 5 and four lock images.
 */
package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectHypnosisBinding {
    public final ConstraintLayout root;
    public final CardView btnHypnosis0;
    public final CardView btnHypnosis1;
    public final CardView btnHypnosis2;
    public final CardView btnHypnosis3;
    public final CardView btnHypnosis4;
    public final CardView btnHypnosis5;
    /**
     * Lock images exist only for numbers 2 to 5, so cards 0 and 1 have no lock view in this
     * binding.
     */
    public final ImageView lock2;
    public final ImageView lock3;
    public final ImageView lock4;
    public final ImageView lock5;

    /**
     * Six CardView and then four ImageView parameters follow the field order. Within each group, a
     * swapped argument compiles unnoticed and binds the wrong card or lock.
     */
    public SelectHypnosisBinding(ConstraintLayout root, CardView btnHypnosis0,
                                 CardView btnHypnosis1, CardView btnHypnosis2,
                                 CardView btnHypnosis3, CardView btnHypnosis4,
                                 CardView btnHypnosis5, ImageView lock2, ImageView lock3,
                                 ImageView lock4, ImageView lock5) {
        this.root = root;
        this.btnHypnosis0 = btnHypnosis0;
        this.btnHypnosis1 = btnHypnosis1;
        this.btnHypnosis2 = btnHypnosis2;
        this.btnHypnosis3 = btnHypnosis3;
        this.btnHypnosis4 = btnHypnosis4;
        this.btnHypnosis5 = btnHypnosis5;
        this.lock2 = lock2;
        this.lock3 = lock3;
        this.lock4 = lock4;
        this.lock5 = lock5;
    }
}
