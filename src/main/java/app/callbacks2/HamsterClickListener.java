package app.callbacks2;

import android.view.View;

import com.cysaza.laserforcattoyvr.ui.HamsterFragment;

/**
 * Stateless click listener, so the single shared INSTANCE can be attached to any number of views.
 */
public final class HamsterClickListener implements View.OnClickListener {
    public static final HamsterClickListener INSTANCE = new HamsterClickListener();

    @Override
    public final void onClick(View view) {
        int value = HamsterFragment.DEFAULT_VALUE;
    }
}
