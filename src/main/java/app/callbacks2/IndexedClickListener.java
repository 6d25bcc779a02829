/*
 * Holds a click listener keyed by an index, with shared instances ZERO and ONE; onClick returns
 * without acting, whatever the index.
 */
package app.callbacks2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public static final IndexedClickListener ZERO = new IndexedClickListener(0);
    public static final IndexedClickListener ONE = new IndexedClickListener(1);
    public final int index;

    public IndexedClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Both branches return at once, so index does not change the outcome of a click.
        switch (this.index) {
            case 0:
                return;
            default:
                return;
        }
    }
}
