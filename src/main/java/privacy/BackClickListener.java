/*
 * Makes a click on a view do the same as MainActivity's back press.
 */
package privacy;

import android.view.View;

import com.cysaza.laserforcattoyvr.MainActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackClickListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
