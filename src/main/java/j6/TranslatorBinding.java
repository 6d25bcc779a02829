/*
 * Holds the translator screen's root, picture and three phrase buttons, set once.
 * TranslatorFragment builds it from child lookups, sets the picture by mode, and wires each phrase
 * button to the sound with the same index.
 */
package j6;

import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TranslatorBinding {
    public final ConstraintLayout rootView;
    public final ImageView translatorImage;
    public final Button phrase0;
    public final Button phrase1;
    public final Button phrase2;

    public TranslatorBinding(ConstraintLayout rootView, ImageView translatorImage, Button phrase0,
                             Button phrase1, Button phrase2) {
        this.rootView = rootView;
        this.translatorImage = translatorImage;
        this.phrase0 = phrase0;
        this.phrase1 = phrase1;
        this.phrase2 = phrase2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
