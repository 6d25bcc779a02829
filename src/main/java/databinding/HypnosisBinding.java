/*
 * Groups the hypnosis screen's root, picture and seek bar into final fields that the constructor
 * sets once; it does no lookup of its own.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HypnosisBinding {
    public final ConstraintLayout root;
    public final ImageView hypnosisImage;
    public final SeekBar seekBar;

    public HypnosisBinding(ConstraintLayout root, ImageView hypnosisImage, SeekBar seekBar) {
        this.root = root;
        this.hypnosisImage = hypnosisImage;
        this.seekBar = seekBar;
    }
}
