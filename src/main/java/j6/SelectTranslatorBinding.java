/*
 * Bundles the translator chooser's views into final fields that the constructor sets once: six
 * cards numbered 0 to 5 and four lock images. The card numbers span the same 0 to 5 range as the
 * mode that TranslatorFragment reads.
 */
package j6;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectTranslatorBinding {
    public final ConstraintLayout rootView;
    public final CardView btnTranslator0;
    public final CardView btnTranslator1;
    public final CardView btnTranslator2;
    public final CardView btnTranslator3;
    public final CardView btnTranslator4;
    public final CardView btnTranslator5;
    /**
     * Locks exist only for cards 2 to 5, so cards 0 and 1 have no lock view here.
     */
    public final ImageView lock2;
    public final ImageView lock3;
    public final ImageView lock4;
    public final ImageView lock5;

    /**
     * Argument order must follow the fields; all six cards are CardView and all four locks are
     * ImageView, so a swap within a group compiles.
     */
    public SelectTranslatorBinding(ConstraintLayout rootView, CardView btnTranslator0,
                                   CardView btnTranslator1, CardView btnTranslator2,
                                   CardView btnTranslator3, CardView btnTranslator4,
                                   CardView btnTranslator5, ImageView lock2, ImageView lock3,
                                   ImageView lock4, ImageView lock5) {
        this.rootView = rootView;
        this.btnTranslator0 = btnTranslator0;
        this.btnTranslator1 = btnTranslator1;
        this.btnTranslator2 = btnTranslator2;
        this.btnTranslator3 = btnTranslator3;
        this.btnTranslator4 = btnTranslator4;
        this.btnTranslator5 = btnTranslator5;
        this.lock2 = lock2;
        this.lock3 = lock3;
        this.lock4 = lock4;
        this.lock5 = lock5;
    }

    /**
     * Returns the rootView given to the constructor.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
