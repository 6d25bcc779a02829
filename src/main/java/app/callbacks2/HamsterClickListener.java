/*
 * Provides one shared listener, INSTANCE, whose onClick ignores every click.
 */
package app.callbacks2;

import android.view.View;

public final class HamsterClickListener implements View.OnClickListener {
    public static final HamsterClickListener INSTANCE = new HamsterClickListener();

    @Override
    public final void onClick(View view) {
    }
}
