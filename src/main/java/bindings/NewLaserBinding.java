package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of a screen whose root is also the container the sprite is added to (new laser, mouse).
 */
public final class NewLaserBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public NewLaserBinding(ConstraintLayout root, ConstraintLayout container) {
        this.root = root;
        this.container = container;
    }
}
