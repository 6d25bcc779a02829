package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.Random;

/**
 * A sprite that, once attached, keeps gliding to random spots inside its parent by itself.
 */
public final class SpriteView extends ImageView {
    private static final long MOVE_MS = 1500;
    private final Random random = new Random();

    public SpriteView(Context context, int drawableRes) {
        super(context);
        setImageResource(drawableRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so the parent has been laid out and has its size.
        post(this::move);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled animation runs no end action, so the loop stops here.
        animate().cancel();
        super.onDetachedFromWindow();
    }

    private void move() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float x = random.nextInt(Math.max(1, parent.getWidth() - getWidth()));
        float y = random.nextInt(Math.max(1, parent.getHeight() - getHeight()));
        animate().x(x).y(y).setDuration(MOVE_MS).withEndAction(this::move);
    }
}
