package prompts;

import android.app.Activity;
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
        boolean[] rated = {false};
        new AlertDialog.Builder(activity)
                .setView(ratingBar)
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
