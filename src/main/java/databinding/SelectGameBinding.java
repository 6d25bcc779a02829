/*
 * Bundles the game menu's views into final fields that the constructor sets once: one layout per
 * game button, plus the root and a parent layout. Each game button is a ConstraintLayout, not a
 * Button.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SelectGameBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnHamster;
    public final ConstraintLayout btnHypnosis;
    public final ConstraintLayout btnLaser;
    public final ConstraintLayout btnMouse;
    public final ConstraintLayout btnScanner;
    public final ConstraintLayout btnTranslator;
    public final ConstraintLayout parent;

    /**
     * All eight parameters are ConstraintLayout, so the compiler cannot catch arguments in the
     * wrong order; they must follow the field order exactly.
     */
    public SelectGameBinding(ConstraintLayout root, ConstraintLayout btnHamster, ConstraintLayout btnHypnosis,
                             ConstraintLayout btnLaser, ConstraintLayout btnMouse, ConstraintLayout btnScanner,
                             ConstraintLayout btnTranslator, ConstraintLayout parent) {
        this.root = root;
        this.btnHamster = btnHamster;
        this.btnHypnosis = btnHypnosis;
        this.btnLaser = btnLaser;
        this.btnMouse = btnMouse;
        this.btnScanner = btnScanner;
        this.btnTranslator = btnTranslator;
        this.parent = parent;
    }
}
