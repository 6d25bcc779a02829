/*
 * Bundles the scanner result screen's views into final fields that the constructor sets once. The
 * detail button is a ConstraintLayout rather than a Button, and the description and three value
 * texts share one text view type.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScannerResultBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnDetail;
    public final ImageView icon;
    public final ImageView lock;
    public final AppCompatTextView textDescription;
    public final AppCompatTextView value0;
    public final AppCompatTextView value1;
    public final AppCompatTextView value2;

    /**
     * textDescription and value0 to value2 are all AppCompatTextView, so a swapped argument
     * compiles and puts text in the wrong view.
     */
    public ScannerResultBinding(ConstraintLayout root, ConstraintLayout btnDetail, ImageView icon, ImageView lock,
                                AppCompatTextView textDescription, AppCompatTextView value0,
                                AppCompatTextView value1, AppCompatTextView value2) {
        this.root = root;
        this.btnDetail = btnDetail;
        this.icon = icon;
        this.lock = lock;
        this.textDescription = textDescription;
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }
}
