package prompts;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.cysaza.laserforcattoyvr.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The rating prompt: onRate gets the chosen stars, onCancel runs when it closes without them.
 */
public final class PromptHelper {
    public static void show(Activity activity, Function0 onCancel, Function1 onRate) {
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        // The dialog stretches its view to full width; the frame keeps the bar at its five stars.
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        boolean[] rated = {false};
        new AlertDialog.Builder(activity)
                .setView(frame)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    rated[0] = true;
                    onRate.invoke(ratingBar.getRating());
                })
                .setOnDismissListener(dialog -> {
                    if (!rated[0]) {
                        onCancel.invoke();
                    }
                })
                .show();
    }
}
